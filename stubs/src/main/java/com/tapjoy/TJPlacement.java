// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacement: a named placement with its listener,
// registered under its name so actions of that placement reach the listener.
package com.tapjoy;

import placement.PlacementListener;
import placement.PlacementRegistry;

public class TJPlacement {
    public final String name;
    public PlacementListener c;

    public TJPlacement(String name, PlacementListener listener) {
        this.name = name;
        this.c = listener;
        synchronized (PlacementRegistry.placements) {
            PlacementRegistry.placements.put(name, this);
        }
    }
}
