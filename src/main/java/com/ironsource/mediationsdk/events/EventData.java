/*
 * Holds one outgoing event, made of a numeric format type, a timestamp and a JSON payload, and
 * builds the formatter for a given format name or ad-unit number.
 */
package com.ironsource.mediationsdk.events;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;

import formatters.EventFormatter;
import formatters.IronBeastEventFormatter;
import formatters.OutcomeEventFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public class EventData {

    public int formatType;

    public JSONObject data;

    /**
     * Holds -1 only until a constructor runs; both constructors overwrite it.
     */
    public long timestamp = -1;

    /**
     * Keeps the timestamp and data exactly as given; a null data here makes putData and
     * toJsonString throw NullPointerException.
     */
    public EventData(int formatType, long timestamp, JSONObject data) {
        this.formatType = formatType;
        this.timestamp = timestamp;
        this.data = data;
    }

    /**
     * Stamps the current wall-clock time and substitutes an empty JSONObject for null, so putData
     * and toJsonString work on the result.
     */
    public EventData(int formatType, JSONObject data) {
        this.formatType = formatType;
        timestamp = System.currentTimeMillis();
        if (data == null) {
            this.data = new JSONObject();
        } else {
            this.data = data;
        }
    }

    /**
     * The name is checked before the number, so ("outcome", 2) yields an OutcomeEventFormatter.
     * With an unknown name, 2 and 3 choose the formatter, and anything else is logged and returns
     * null, which callers must handle.
     */
    public static EventFormatter createFormatter(String event, int adUnit) {
        if ("ironbeast".equals(event)) {
            return new IronBeastEventFormatter(adUnit);
        }
        if ("outcome".equals(event)) {
            return new OutcomeEventFormatter(adUnit);
        }
        if (adUnit == 2) {
            return new IronBeastEventFormatter(adUnit);
        }
        if (adUnit == 3) {
            return new OutcomeEventFormatter(adUnit);
        }

        IronSourceLoggerManager.getLogger().log(
                IronSourceLogger.IronSourceTag.NATIVE,
                "EventsFormatterFactory failed to instantiate a formatter (type: " + event + ", adUnit: " + adUnit + ")",
                2);
        return null;
    }

    public int getFormatType() {
        return formatType;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    /**
     * put the key and the value in the existing JSONObject - data.
     *
     * @param key   String representing a key
     * @param value Object representing the value that is assigned to the key.
     */
    public void putData(String key, Object value) {
        try {
            // JSONObject.put throws JSONException for a non-finite number or a null key; the
            // exception is printed and the key is left unset.
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public long getTimestamp() {
        return timestamp;
    }

    public String toJsonString() {
        return data.toString();
    }

    public JSONObject getData() {
        return data;
    }
}
