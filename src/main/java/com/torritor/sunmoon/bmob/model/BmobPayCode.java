/*
 * Pay code record from a Bmob table. It holds a code string, an optional bound device id, an
 * optional invalid flag, and the object id with creation and update stamps. getStatus classifies
 * the code against the current device. copy and copy$default build changed instances without
 * touching this one. writeToParcel and the nested Creator must agree on field order, including a
 * presence marker for the nullable flag.
 */
package com.torritor.sunmoon.bmob.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BmobPayCode implements BmobObject, Parcelable {
    public static final Parcelable.Creator<BmobPayCode> CREATOR = new Creator();

    private final String code;

    private final String device;

    private final Boolean isInvalid;

    private final String objectId;

    private final String createdAt;

    private final String updatedAt;

    /**
     * device and isInvalid may be null. The other four arguments are checked and rejected when
     * null.
     */
    public BmobPayCode(final String code, final String device, final Boolean isInvalid, final String objectId, final String createdAt, final String updatedAt) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.code = code;
        this.device = device;
        this.isInvalid = isInvalid;
        this.objectId = objectId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDevice() {
        return this.device;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BmobPayCode)) return false;
        final BmobPayCode that = (BmobPayCode) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.device, that.device)) return false;
        if (!Intrinsics.areEqual(this.isInvalid, that.isInvalid)) return false;
        if (!Intrinsics.areEqual(this.getObjectId(), that.getObjectId())) return false;
        if (!Intrinsics.areEqual(this.getCreatedAt(), that.getCreatedAt())) return false;
        if (!Intrinsics.areEqual(this.getUpdatedAt(), that.getUpdatedAt())) return false;
        return true;
    }

    /**
     * Runs the same null checks as the constructor and returns a new instance; the receiver is
     * left unchanged.
     */
    public final BmobPayCode copy(final String code, final String device, final Boolean isInvalid, final String objectId, final String createdAt, final String updatedAt) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        return new BmobPayCode(code, device, isInvalid, objectId, createdAt, updatedAt);
    }

    // Each set bit of the mask keeps the current value of the matching field instead of the argument
    public static BmobPayCode copy$default(final BmobPayCode bmobPayCode, String code, String device, Boolean isInvalid, String objectId, String createdAt, String updatedAt, final int mask, final Object object) {
        // For example, mask 5 sets bits 1 and 4, so the current code and isInvalid are kept while
        // device, objectId, createdAt and updatedAt come from the arguments.
        if ((mask & 1) != 0) code = bmobPayCode.code;
        if ((mask & 2) != 0) device = bmobPayCode.device;
        if ((mask & 4) != 0) isInvalid = bmobPayCode.isInvalid;
        if ((mask & 8) != 0) objectId = bmobPayCode.getObjectId();
        if ((mask & 16) != 0) createdAt = bmobPayCode.getCreatedAt();
        if ((mask & 32) != 0) updatedAt = bmobPayCode.getUpdatedAt();
        // All values, kept or passed, go through copy, so the non-null checks still apply to the
        // merged result.
        return bmobPayCode.copy(code, device, isInvalid, objectId, createdAt, updatedAt);
    }

    public int hashCode() {
        int result = this.code.hashCode();
        // A null device or flag contributes 0, so nulls hash consistently with the null-safe
        // comparisons in equals.
        result = result * 31 + (this.device == null ? 0 : this.device.hashCode());
        result = result * 31 + (this.isInvalid == null ? 0 : this.isInvalid.hashCode());
        result = result * 31 + this.getObjectId().hashCode();
        result = result * 31 + this.getCreatedAt().hashCode();
        result = result * 31 + this.getUpdatedAt().hashCode();
        return result;
    }

    public final String getCode() {
        return this.code;
    }

    public final PayCodeStatus getStatus(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The order of checks sets precedence: an invalid code reports Invalid even when it is
        // unbound or bound to this device. A null flag does not count as invalid.
        if (Intrinsics.areEqual(this.isInvalid, Boolean.TRUE)) return PayCodeStatus.Invalid;
        final CharSequence device = this.device;
        // An empty string is treated like null, so either one yields CanActive.
        if (device == null || device.length() == 0) return PayCodeStatus.CanActive;
        // Compares against the device id derived from the application context. A match gives
        // CanRestore, and any other non-empty id gives DeviceBound.
        if (Intrinsics.areEqual(this.device, DeviceUtils.getDeviceId(context.getApplicationContext()))) return PayCodeStatus.CanRestore;
        return PayCodeStatus.DeviceBound;
    }

    public final Boolean getIsInvalid() {
        return this.isInvalid;
    }

    public String toString() {
        return "BmobPayCode(code=" + this.code + ", device=" + this.device + ", isInvalid=" + this.isInvalid + ", objectId=" + this.getObjectId() + ", createdAt=" + this.getCreatedAt() + ", updatedAt=" + this.getUpdatedAt() + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.device);
        final Boolean isInvalid = this.isInvalid;
        // The nullable Boolean is written as a presence int, 0 for null and 1 for set, followed by
        // a value int only when set. For example, TRUE writes 1 then 1, FALSE writes 1 then 0, and
        // null writes a single 0.
        if (isInvalid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isInvalid ? 1 : 0);
        }
        // The last three strings follow the flag block, so their position depends on whether the
        // flag was null.
        out.writeString(this.objectId);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
    }

    public static final class Creator implements Parcelable.Creator<BmobPayCode> {
        @Override
        public BmobPayCode createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence int first and reads the value int only when the presence int is
            // non-zero, mirroring writeToParcel. A null marker therefore consumes one int and
            // leaves the next read on objectId.
            return new BmobPayCode(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BmobPayCode[] newArray(final int size) {
            return new BmobPayCode[size];
        }
    }
}
