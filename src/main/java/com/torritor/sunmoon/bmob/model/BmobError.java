/*
 * Error reply holding a numeric code and a message. Equality, hashing and text output cover both
 * fields.
 */
package com.torritor.sunmoon.bmob.model;

import kotlin.jvm.internal.Intrinsics;

public final class BmobError {
    private int code;

    private String message;

    public final int getCode() {
        return this.code;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BmobError)) return false;
        final BmobError that = (BmobError) other;
        // The int code is compared directly, and the cheaper check runs before the message
        // comparison.
        if (this.code != that.code) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the code itself, e.g. 404 seeds the result, which is then
        // multiplied by 31 and added to the message hash.
        int result = Integer.hashCode(this.code);
        result = result * 31 + this.message.hashCode();
        return result;
    }

    public String toString() {
        return "BmobError(code=" + this.code + ", message=" + this.message + ")";
    }
}
