package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

/**
 * Supplies the default params that every event of an ad unit carries.
 */
public interface EventParamsProvider {
    Map<String, Object> getEventParams(AdEvent event);
}
