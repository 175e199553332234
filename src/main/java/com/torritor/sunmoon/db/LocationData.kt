package com.torritor.sunmoon.db

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONObject
import unnamed.AppPrefs
import java.util.Locale

/**
 * A saved place: one row of the `location` table (columns as AppDatabase_Impl creates them).
 * Id 0 is a place not stored yet (a device fix or a search result); the insert turns it into a
 * generated id.
 */
@Entity(tableName = "location")
data class LocationData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val country: String?,
    val province: String?,
    val city: String?
) : Parcelable {

    /**
     * Stores this place as the current one, read back by [current] (home-screen widget,
     * reminders).
     */
    fun update() {
        val json = JSONObject()
            .put("id", id)
            .put("latitude", latitude)
            .put("longitude", longitude)
            .put("altitude", altitude ?: JSONObject.NULL)
            .put("country", country ?: JSONObject.NULL)
            .put("province", province ?: JSONObject.NULL)
            .put("city", city ?: JSONObject.NULL)
        AppPrefs.prefs.putString(KEY_CURRENT, json.toString())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeValue(altitude)
        dest.writeString(country)
        dest.writeString(province)
        dest.writeString(city)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val KEY_CURRENT = "current_location"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationData> {
            override fun createFromParcel(source: Parcel): LocationData = LocationData(
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.readValue(LocationData::class.java.classLoader) as Double?,
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<LocationData?> = arrayOfNulls(size)
        }

        /** The place last stored by [update], or null when none is stored. */
        @JvmStatic
        fun current(): LocationData? {
            val text = AppPrefs.prefs.getString(KEY_CURRENT, null) ?: return null
            val json = JSONObject(text)
            return LocationData(
                json.getInt("id"),
                json.getDouble("latitude"),
                json.getDouble("longitude"),
                if (json.isNull("altitude")) null else json.getDouble("altitude"),
                json.optStringOrNull("country"),
                json.optStringOrNull("province"),
                json.optStringOrNull("city")
            )
        }

        private fun JSONObject.optStringOrNull(key: String): String? =
            if (isNull(key)) null else getString(key)
    }
}

/**
 * Display text of a place: city, province and country (blank and repeated names left out), or its
 * coordinates when it has no names (a device fix).
 */
fun LocationData.getDescription(context: Context): String {
    val names = listOf(city, province, country).filterNot { it.isNullOrBlank() }.distinct()
    if (names.isNotEmpty()) {
        return names.joinToString(", ")
    }
    return String.format(Locale.US, "%.4f, %.4f", latitude, longitude)
}
