/*
 * Holds an advertising identifier and an opt-out flag as an immutable value, with equality,
 * hashing and a readable string form all based on both fields.
 */
package app.survey;

import common.EnumConverters;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingInfo {
    public final String id;
    public final boolean optOut;

    public AdvertisingInfo(String id, boolean optOut) {
        this.id = id;
        this.optOut = optOut;
    }

    public final String toString() {
        return EnumConverters.appendBoolean(StringBuilders.create("AdvertisingInfo(id=").append(this.id).append(", optOut="), this.optOut, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvertisingInfo)) {
            return false;
        }
        AdvertisingInfo advertisingInfo = (AdvertisingInfo) other;
        if (!Intrinsics.areEqual(this.id, advertisingInfo.id)) {
            return false;
        }
        return this.optOut == advertisingInfo.optOut;
    }

    public final int hashCode() {
        // The hash is 31 times the id's hash, plus 1 when opted out and 0 otherwise, so two
        // instances that are equal under equals always hash alike.
        int hashCode = this.id.hashCode() * 31;
        return hashCode + (this.optOut ? 1 : 0);
    }
}
