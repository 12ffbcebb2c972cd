/*
 * Base for the event senders: each subclass picks a formatter type and an ad unit number. send
 * formats one event at a time, wrapped as a single-item list, and posts it through the shared
 * server instance.
 */
package com.ironsource.mediationsdk.events;

import com.ironsource.mediationsdk.server.IronSourceServer;

import formatters.EventFormatter;

import java.util.Collections;

import org.json.JSONException;

/**
 * Sends coded events to the events server, each formatted by the sender's formatter.
 */
public abstract class EventSender {

    private final EventFormatter formatter;

    protected EventSender(String formatterType, int adUnit) {
        formatter = EventData.createFormatter(formatterType, adUnit);
    }

    /**
     * Synchronized, so posts from one sender happen one after another; if formatting throws a
     * JSONException, the trace is printed and that event is dropped.
     */
    public synchronized void send(EventData event) {
        try {
            IronSourceServer.getInstance().postEvents(formatter.format(Collections.singletonList(event)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
