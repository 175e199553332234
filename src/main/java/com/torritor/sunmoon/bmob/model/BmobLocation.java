/*
 * Immutable place record read from a Bmob table. It holds coordinates, a timezone, a population,
 * and two sets of country, province and city names: one set with a _cn suffix and one without.
 * Being Parcelable, writeToParcel and the nested Creator must agree on field order to pass
 * instances between Android components. toLocalized turns the record into a LocationData that
 * carries one of the two name sets. equals, hashCode and toString cover all fifteen fields in
 * declaration order.
 */
package com.torritor.sunmoon.bmob.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.torritor.sunmoon.db.LocationData;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LocaleUtils;

public final class BmobLocation implements BmobObject, Parcelable {
    /**
     * The Android Parcelable mechanism looks up this static field by name to rebuild instances
     * from a Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BmobLocation> CREATOR = new Creator();

    private final String name;

    private final String country_code;

    private final double lat;

    private final double lng;

    private final String timezone;

    private final int population;

    private final String country_cn;

    private final String province_cn;

    private final String city_cn;

    private final String country;

    private final String province;

    private final String city;

    private final String objectId;

    private final String createdAt;

    private final String updatedAt;

    /**
     * All twelve reference parameters are checked for null. lat, lng and population are primitives
     * and need no check.
     */
    public BmobLocation(final String name, final String country_code, final double lat, final double lng, final String timezone, final int population, final String country_cn, final String province_cn, final String city_cn, final String country, final String province, final String city, final String objectId, final String createdAt, final String updatedAt) {
        // checkNotNullParameter throws, naming the parameter, as soon as a required argument is
        // null, so no partly built object is ever returned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(country_code, "country_code");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(country_cn, "country_cn");
        Intrinsics.checkNotNullParameter(province_cn, "province_cn");
        Intrinsics.checkNotNullParameter(city_cn, "city_cn");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.name = name;
        this.country_code = country_code;
        this.lat = lat;
        this.lng = lng;
        this.timezone = timezone;
        this.population = population;
        this.country_cn = country_cn;
        this.province_cn = province_cn;
        this.city_cn = city_cn;
        this.country = country;
        this.province = province;
        this.city = city;
        this.objectId = objectId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getProvinceCn() {
        return this.province_cn;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors or other special contents are written into the
        // parcel.
        return 0;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BmobLocation)) return false;
        final BmobLocation that = (BmobLocation) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.country_code, that.country_code)) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode below, keeping equal objects at equal hashes.
        if (Double.compare(this.lat, that.lat) != 0) return false;
        if (Double.compare(this.lng, that.lng) != 0) return false;
        if (!Intrinsics.areEqual(this.timezone, that.timezone)) return false;
        if (this.population != that.population) return false;
        if (!Intrinsics.areEqual(this.country_cn, that.country_cn)) return false;
        if (!Intrinsics.areEqual(this.province_cn, that.province_cn)) return false;
        if (!Intrinsics.areEqual(this.city_cn, that.city_cn)) return false;
        if (!Intrinsics.areEqual(this.country, that.country)) return false;
        if (!Intrinsics.areEqual(this.province, that.province)) return false;
        if (!Intrinsics.areEqual(this.city, that.city)) return false;
        if (!Intrinsics.areEqual(this.getObjectId(), that.getObjectId())) return false;
        if (!Intrinsics.areEqual(this.getCreatedAt(), that.getCreatedAt())) return false;
        if (!Intrinsics.areEqual(this.getUpdatedAt(), that.getUpdatedAt())) return false;
        return true;
    }

    public final String getCity() {
        return this.city;
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.country_code.hashCode();
        // Double.hashCode folds the 64-bit pattern of the value into an int, consistent with the
        // bitwise view Double.compare takes in equals.
        result = result * 31 + Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lng);
        result = result * 31 + this.timezone.hashCode();
        result = result * 31 + Integer.hashCode(this.population);
        result = result * 31 + this.country_cn.hashCode();
        result = result * 31 + this.province_cn.hashCode();
        result = result * 31 + this.city_cn.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.province.hashCode();
        result = result * 31 + this.city.hashCode();
        result = result * 31 + this.getObjectId().hashCode();
        result = result * 31 + this.getCreatedAt().hashCode();
        result = result * 31 + this.getUpdatedAt().hashCode();
        return result;
    }

    public final String getCityCn() {
        return this.city_cn;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCn() {
        return this.country_cn;
    }

    // Uses the Chinese place names when the locale is Chinese, the English ones otherwise
    public final LocationData toLocalized(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Altitude is fixed at zero because this record stores no height.
        final Double altitude = 0.0;
        // Only the three name fields differ between the branches; latitude and longitude pass
        // through unchanged in both.
        if (LocaleUtils.INSTANCE.isChinese(context)) return new LocationData(0, this.lat, this.lng, altitude, this.country_cn, this.province_cn, this.city_cn); else return new LocationData(0, this.lat, this.lng, altitude, this.country, this.province, this.city);
    }

    public String toString() {
        return "BmobLocation(name=" + this.name + ", country_code=" + this.country_code + ", lat=" + this.lat + ", lng=" + this.lng + ", timezone=" + this.timezone + ", population=" + this.population + ", country_cn=" + this.country_cn + ", province_cn=" + this.province_cn + ", city_cn=" + this.city_cn + ", country=" + this.country + ", province=" + this.province + ", city=" + this.city + ", objectId=" + this.getObjectId() + ", createdAt=" + this.getCreatedAt() + ", updatedAt=" + this.getUpdatedAt() + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the parcel layout: two strings, two doubles, a string, an int, then
        // nine strings. createFromParcel reads in exactly this sequence, so reordering, adding or
        // removing a field must be done in both places or every later value shifts.
        out.writeString(this.name);
        out.writeString(this.country_code);
        out.writeDouble(this.lat);
        out.writeDouble(this.lng);
        out.writeString(this.timezone);
        out.writeInt(this.population);
        out.writeString(this.country_cn);
        out.writeString(this.province_cn);
        out.writeString(this.city_cn);
        out.writeString(this.country);
        out.writeString(this.province);
        out.writeString(this.city);
        out.writeString(this.objectId);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
    }

    /**
     * Rebuilds a BmobLocation from a parcel written by writeToParcel.
     */
    public static final class Creator implements Parcelable.Creator<BmobLocation> {
        @Override
        public BmobLocation createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume the parcel in the same
            // order writeToParcel filled it, one value per constructor parameter.
            return new BmobLocation(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BmobLocation[] newArray(final int size) {
            // Returns an array of the requested size with every slot null, which Parcel uses when
            // reading typed arrays.
            return new BmobLocation[size];
        }
    }
}
