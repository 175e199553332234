/*
 * Server time reply carrying a long timestamp and a datetime string. Equality, hashing and text
 * output all use both fields.
 */
package com.torritor.sunmoon.bmob.model;

import kotlin.jvm.internal.Intrinsics;

public final class BmobServerTime {
    private long timestamp;

    private String datetime;

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BmobServerTime)) return false;
        final BmobServerTime that = (BmobServerTime) other;
        if (this.timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(this.datetime, that.datetime)) return false;
        return true;
    }

    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits into an int before it is combined with
        // the datetime hash.
        int result = Long.hashCode(this.timestamp);
        result = result * 31 + this.datetime.hashCode();
        return result;
    }

    public String toString() {
        return "BmobServerTime(timestamp=" + this.timestamp + ", datetime=" + this.datetime + ")";
    }
}
