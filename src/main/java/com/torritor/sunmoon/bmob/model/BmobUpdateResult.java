/*
 * Update reply that holds only an updated-at string. equals, hashCode and toString depend on that
 * field alone.
 */
package com.torritor.sunmoon.bmob.model;

import kotlin.jvm.internal.Intrinsics;

public final class BmobUpdateResult {
    private String updatedAt;

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BmobUpdateResult)) return false;
        final BmobUpdateResult that = (BmobUpdateResult) other;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        return true;
    }

    public int hashCode() {
        // With one field, the hash is just the string's hash, matching equality by that string.
        return this.updatedAt.hashCode();
    }

    public String toString() {
        return "BmobUpdateResult(updatedAt=" + this.updatedAt + ")";
    }
}
