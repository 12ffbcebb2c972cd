package com.applovin.impl.sdk.c;

/**
 * An SDK setting: its key and its default value.
 */
public final class SdkSetting {

    public final String key;
    public final Object defaultValue;

    private SdkSetting(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static SdkSetting create(String key, Long defaultValue) {
        return new SdkSetting(key, defaultValue);
    }
}
