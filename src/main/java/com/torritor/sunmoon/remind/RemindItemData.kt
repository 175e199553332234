/*
 * Stores and loads sunrise, sunset and golden-hour reminders as JSON strings in a string set in
 * AppPrefs, one set per RemindKey. save builds one RemindItemData per day for the chosen
 * RemindStatus through create and replaces the whole set; load decodes it back through fromJson.
 * Each item keeps only a day and a position, and its actual moment is worked out on demand by
 * getRemindTime through TwilightTimes. toDisplayItem and getRemindMillis both depend on that call.
 */
package com.torritor.sunmoon.remind

import android.content.Context
import com.torritor.sunmoon.R
import com.torritor.sunmoon.db.LocationData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.AppPrefs
import unnamed.DateTimeUtils
import unnamed.RemindDisplayItem
import unnamed.RemindKey
import unnamed.RemindStatus
import unnamed.TwilightTimes
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * One reminder: key picks the twilight event, dateMills holds the day as epoch millis from
 * DateTimeUtils, and the three coordinates feed the TwilightTimes calculation.
 */
@Serializable
class RemindItemData(
    val id: String,
    val key: RemindKey,
    val dateMills: Long,
    val longitude: Double,
    val latitude: Double,
    val altitude: Double,
) {

    /**
     * Turns dateMills back into a LocalDate, then asks TwilightTimes for the event time that the
     * key maps to. MorningGoldHour reads the blue-hour end and EveningGoldHour reads the
     * golden-hour time.
     */
    fun getRemindTime(): LocalDateTime {
        val date = DateTimeUtils.toLocalDate(dateMills)
        val time = when (key) {
            RemindKey.Sunrise -> TwilightTimes.INSTANCE.getSunriseDateTime(date, latitude, longitude, altitude)
            RemindKey.Sunset -> TwilightTimes.INSTANCE.getSunsetStartDateTime(date, latitude, longitude, altitude)
            RemindKey.MorningGoldHour -> TwilightTimes.INSTANCE.getBlueHourEndDateTime(date, latitude, longitude, altitude)
            RemindKey.EveningGoldHour -> TwilightTimes.INSTANCE.getGoldenHourDateTime(date, latitude, longitude, altitude)
        }
        // Throws IllegalArgumentException when TwilightTimes returns null for this date and place,
        // so every caller below can throw too.
        return requireNotNull(time)
    }

    /**
     * The id comes from the hash of all six fields, so two items built from equal data get the
     * same id.
     */
    fun getItemId(): Int {
        return hashCode()
    }

    /**
     * The time is recomputed on every call, not cached.
     */
    fun getRemindMillis(): Long {
        return DateTimeUtils.toEpochMillis(getRemindTime())
    }

    /**
     * Uses the shared companion Json instance, so fromJson can read this output back.
     */
    fun toJson(): String {
        return json.encodeToString(serializer(), this)
    }


    fun toDisplayItem(context: Context): RemindDisplayItem {
        // Month and day are not zero-padded, and time uses a 24-hour clock with seconds.
        val datePattern = DateTimeFormatter.ofPattern("yyyy.M.d")
        val timePattern = DateTimeFormatter.ofPattern("HH:mm:ss")

        val remindTime = getRemindTime()
        val dateLocal = remindTime.toLocalDate()

        //0-标题
        val title = buildString {
            // Compares the date of the computed event time, not dateMills, against the current
            // date, giving today, tomorrow or the formatted date.
            append(
                when (dateLocal) {
                    LocalDate.now() -> {
                        context.getString(R.string.main_today)
                    }

                    LocalDate.now().plusDays(1) -> {
                        context.getString(R.string.main_tomorrow)
                    }

                    else -> {
                        datePattern.format(dateLocal)
                    }
                }
            )

            // Adds "-" and the event name; the two golden-hour keys also add a space and morning
            // or evening, e.g. "<today>-<goldhour> <morning>".
            when (key) {
                RemindKey.Sunrise -> {
                    append("-")
                    append(context.getString(R.string.sunrise))
                }

                RemindKey.Sunset -> {
                    append("-")
                    append(context.getString(R.string.sunset))
                }

                RemindKey.MorningGoldHour -> {
                    append("-")
                    append(context.getString(R.string.goldhour))
                    append(" ")
                    append(context.getString(R.string.morning))
                }

                RemindKey.EveningGoldHour -> {
                    append("-")
                    append(context.getString(R.string.goldhour))
                    append(" ")
                    append(context.getString(R.string.evening))
                }
            }
        }

        //1-副标题
        val subTitle = "${timePattern.format(remindTime)}-${context.getString(R.string.notification)}"

        // The returned millis are computed from the same remindTime used for the texts, so title,
        // subtitle and timestamp stay consistent.
        return RemindDisplayItem(getItemId(), title, subTitle, DateTimeUtils.toEpochMillis(remindTime))
    }


    /**
     * Double.equals compares boxed values, so NaN equals NaN while 0.0 and -0.0 differ; hashCode
     * uses the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemindItemData) return false

        if (id != other.id) return false
        if (key != other.key) return false
        if (dateMills != other.dateMills) return false
        if (!longitude.equals(other.longitude)) return false
        if (!latitude.equals(other.latitude)) return false
        return altitude.equals(other.altitude)
    }

    /**
     * Hashes the same six fields as equals with the usual 31 multiplier, keeping equal items at
     * equal hashes and ids.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + dateMills.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + altitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemindItemData(id=$id, key=$key, dateMills=$dateMills, longitude=$longitude, latitude=$latitude, altitude=$altitude)"
    }

    companion object {

        /**
         * With ignoreUnknownKeys set, decoding skips JSON fields the class does not declare.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * A null location altitude is stored as 0.0.
         */
        fun create(
            id: String,
            remindKey: RemindKey,
            date: LocalDate,
            location: LocationData
        ): RemindItemData {
            return RemindItemData(
                id,
                remindKey,
                DateTimeUtils.toEpochMillis(date),
                location.longitude,
                location.latitude,
                location.altitude ?: 0.0
            )
        }

        /**
         * Throws the serialization exception when the string is not valid JSON for this class.
         */
        fun fromJson(jsonStr: String): RemindItemData {
            return json.decodeFromString(serializer(), jsonStr)
        }

        /**
         * Each status overwrites the whole set under the key's string form plus "_remind_list".
         * The ids differ within a set, so setOf keeps every entry.
         */
        fun save(remindKey: RemindKey, location: LocationData, remindType: RemindStatus) {
            when (remindType) {
                RemindStatus.Close -> {
                    // Writes null instead of a set; load treats a null or empty read as no
                    // reminders.
                    AppPrefs.prefs.putStringSet("${remindKey}_remind_list", null)
                }

                RemindStatus.Today -> {
                    val item = create("today", remindKey, LocalDate.now(), location)
                    AppPrefs.prefs.putStringSet("${remindKey}_remind_list", setOf(item.toJson()))
                }

                RemindStatus.Tomorrow -> {
                    val item = create("tomorrow", remindKey, LocalDate.now().plusDays(1), location)
                    AppPrefs.prefs.putStringSet("${remindKey}_remind_list", setOf(item.toJson()))
                }

                // Run on day D, this stores ids 3_days_1 to 3_days_3 for D, D+1 and D+2;
                // Recent7Days stretches the same pattern to D+6.
                RemindStatus.Recent3Days -> {
                    val d1 = create("3_days_1", remindKey, LocalDate.now(), location)
                    val d2 = create("3_days_2", remindKey, LocalDate.now().plusDays(1), location)
                    val d3 = create("3_days_3", remindKey, LocalDate.now().plusDays(2), location)

                    AppPrefs.prefs.putStringSet(
                        "${remindKey}_remind_list",
                        setOf(d1.toJson(), d2.toJson(), d3.toJson())
                    )
                }

                RemindStatus.Recent7Days -> {
                    val d1 = create("7_days_1", remindKey, LocalDate.now(), location)
                    val d2 = create("7_days_2", remindKey, LocalDate.now().plusDays(1), location)
                    val d3 = create("7_days_3", remindKey, LocalDate.now().plusDays(2), location)
                    val d4 = create("7_days_4", remindKey, LocalDate.now().plusDays(3), location)
                    val d5 = create("7_days_5", remindKey, LocalDate.now().plusDays(4), location)
                    val d6 = create("7_days_6", remindKey, LocalDate.now().plusDays(5), location)
                    val d7 = create("7_days_7", remindKey, LocalDate.now().plusDays(6), location)

                    AppPrefs.prefs.putStringSet(
                        "${remindKey}_remind_list",
                        setOf(
                            d1.toJson(),
                            d2.toJson(),
                            d3.toJson(),
                            d4.toJson(),
                            d5.toJson(),
                            d6.toJson(),
                            d7.toJson()
                        )
                    )
                }
            }

        }

        /**
         * Reads the set that save wrote for this key and decodes each entry.
         */
        fun load(remindKey: RemindKey): List<RemindItemData> {
            val set = AppPrefs.prefs.getStringSet("${remindKey}_remind_list", null)
            if (set.isNullOrEmpty()) {
                return emptyList()
            }
            // The list follows the set's iteration order, so it is not sorted by date, and one bad
            // entry makes the whole call throw.
            return set.map { fromJson(it) }.toList()
        }
    }
}
