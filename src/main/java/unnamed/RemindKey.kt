/*
 * Ties each reminder kind to its settings row key and builds its localized title and subtitle from
 * string resources.
 */
package unnamed

import android.content.Context
import com.torritor.sunmoon.R
import kotlinx.serialization.Serializable

/**
 * The four reminder kinds. Stored by constant name; the name also forms the preference keys
 * (`"${key}_remind_list"`, `"${key}_remind_status"`).
 */
@Serializable
enum class RemindKey(val settingKey: SettingKey) {
    Sunrise(SettingKey.SunriseRemind),
    Sunset(SettingKey.SunsetRemind),
    MorningGoldHour(SettingKey.MorningGoldHourRemind),
    EveningGoldHour(SettingKey.EveningGoldHourRemind);

    fun getTitle(context: Context): String = when (this) {
        Sunrise -> context.getString(R.string.sunrise)
        Sunset -> context.getString(R.string.sunset)
        // Gold-hour titles join two strings with a hyphen: the goldhour string, "-", then the
        // morning or evening string.
        MorningGoldHour -> context.getString(R.string.goldhour) + "-" + context.getString(R.string.morning)
        EveningGoldHour -> context.getString(R.string.goldhour) + "-" + context.getString(R.string.evening)
    }

    /**
     * Formats remind_subtitle with this kind's title as its only argument, so gold-hour subtitles
     * carry the hyphenated title.
     */
    fun getSubtitle(context: Context): String = context.getString(R.string.remind_subtitle, getTitle(context))
}
