/*
 * Turns a type string into a parsed action and, when a profile request completes, runs that
 * action's steps and then notifies the matching placement's listener. forType reads a reward or
 * purchase item from the reader. onComplete expects the result to be a PlacementEvent and looks up
 * its placement in the shared registry map while holding that map's lock.
 */
package app.analytics.user;

import com.tapjoy.TJPlacement;

import java.net.MalformedURLException;
import java.util.Arrays;

import javax.annotation.Nullable;

import placement.PlacementEvent;
import placement.PlacementListener;
import placement.PlacementRegistry;

public abstract class Action implements ProfileCallback {
  /**
   * Sorted in place when the class loads, so the array holds custom_action, purchase, reward in
   * that order rather than in the order written.
   */
  public static final String[] TYPES = {"reward", "purchase", "custom_action"};

  static {
    Arrays.sort(TYPES);
  }

  @Nullable
  public static Action forType(String type, JsonReaderBase reader) throws JsonParseException, MalformedURLException {
    // Only reward and purchase have parsers here; custom_action or any other string returns null
    // without reading.
    if ("reward".equals(type)) {
      return reader.read(LineItem.PARSER);
    }
    if ("purchase".equals(type)) {
      return reader.read(PurchaseItem.PARSER);
    }
    return null;
  }

  @Override // app.analytics.user.ProfileCallback
  public final void onComplete(ProfileResult callbackResult) {
    // Validation and tracking run before the placement lookup, so they happen even when no
    // placement or listener is found. Actions that are neither reward nor purchase do nothing.
    if (this instanceof RewardAction) {
      RewardAction rewardAction = (RewardAction) this;
      rewardAction.validate();
      rewardAction.track();
      PlacementEvent placementEvent = (PlacementEvent) callbackResult;
      TJPlacement placementByName;
      synchronized (PlacementRegistry.placements) {
        placementByName = PlacementRegistry.placements.get(placementEvent.placementName);
      }
      if (placementByName == null) {
        return;
      }
      PlacementListener placementListener = placementByName.c;
      if (placementListener != null) {
        placementListener.onReward();
      }
    } else if (!(this instanceof PurchaseAction)) {
    } else {
      PurchaseAction purchaseAction = (PurchaseAction) this;
      purchaseAction.validate();
      purchaseAction.track();
      purchaseAction.record();
      purchaseAction.finish();
      PlacementEvent placementEvent2 = (PlacementEvent) callbackResult;
      TJPlacement placementByName2;
      synchronized (PlacementRegistry.placements) {
        placementByName2 = PlacementRegistry.placements.get(placementEvent2.placementName);
      }
      if (placementByName2 == null) {
        return;
      }
      PlacementListener placementListener2 = placementByName2.c;
      if (placementListener2 == null) {
        return;
      }
      placementListener2.onPurchase();
    }
  }
}
