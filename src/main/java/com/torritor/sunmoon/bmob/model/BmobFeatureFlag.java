/*
 * Feature flag record stored as a Bmob object. It holds a name, channel and version codes, an open
 * switch, an extra string, a signature list, and the object id with creation and update stamps.
 * Getters exist only for the signature list and the three object fields. equals, hashCode and
 * toString each walk all nine fields in declaration order, so a field added later has to be added
 * to all three to keep them consistent.
 */
package com.torritor.sunmoon.bmob.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BmobFeatureFlag implements BmobObject {
    private String name;

    private String channelCode;

    private String versionCode;

    private boolean isOpen;

    private String extra;

    private List<String> signature;

    private String objectId;

    private String createdAt;

    private String updatedAt;

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public final List<String> getSignature() {
        return this.signature;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BmobFeatureFlag)) return false;
        final BmobFeatureFlag that = (BmobFeatureFlag) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.channelCode, that.channelCode)) return false;
        if (!Intrinsics.areEqual(this.versionCode, that.versionCode)) return false;
        if (this.isOpen != that.isOpen) return false;
        if (!Intrinsics.areEqual(this.extra, that.extra)) return false;
        // List equality compares the two signature lists element by element and in order, so the
        // same strings in a different order are not equal.
        if (!Intrinsics.areEqual(this.signature, that.signature)) return false;
        // The three object fields are read through their getters rather than directly.
        if (!Intrinsics.areEqual(this.getObjectId(), that.getObjectId())) return false;
        if (!Intrinsics.areEqual(this.getCreatedAt(), that.getCreatedAt())) return false;
        if (!Intrinsics.areEqual(this.getUpdatedAt(), that.getUpdatedAt())) return false;
        return true;
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.channelCode.hashCode();
        result = result * 31 + this.versionCode.hashCode();
        // The boolean adds 1 for open and 0 for closed after the running hash is multiplied by 31,
        // e.g. a running value of 5 becomes 155 when closed or 156 when open.
        result = result * 31;
        result += this.isOpen ? 1 : 0;
        result = result * 31 + this.extra.hashCode();
        // List.hashCode depends on element order, which matches the ordered comparison in equals.
        result = result * 31 + this.signature.hashCode();
        result = result * 31 + this.getObjectId().hashCode();
        result = result * 31 + this.getCreatedAt().hashCode();
        result = result * 31 + this.getUpdatedAt().hashCode();
        return result;
    }

    public String toString() {
        return "BmobFeatureFlag(name=" + this.name + ", channelCode=" + this.channelCode + ", versionCode=" + this.versionCode + ", isOpen=" + this.isOpen + ", extra=" + this.extra + ", signature=" + this.signature + ", objectId=" + this.getObjectId() + ", createdAt=" + this.getCreatedAt() + ", updatedAt=" + this.getUpdatedAt() + ")";
    }
}
