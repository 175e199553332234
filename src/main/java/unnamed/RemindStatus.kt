package unnamed

import android.content.Context
import com.torritor.sunmoon.R

/** How far ahead a reminder kind is set; the index is the position in the picker. */
enum class RemindStatus(val index: Int) {
    Close(0),
    Today(1),
    Tomorrow(2),
    Recent3Days(3),
    Recent7Days(4);

    fun getName(context: Context): String = context.getString(
        when (this) {
            Close -> R.string.remind_off
            Today -> R.string.main_today
            Tomorrow -> R.string.main_tomorrow
            Recent3Days -> R.string.remind_recent_3_days
            Recent7Days -> R.string.remind_recent_7_days
        }
    )

    fun save(key: RemindKey) {
        AppPrefs.prefs.putInt("${key}_remind_status", index)
    }

    companion object {
        /** The status saved for [key], [Close] when none is saved. */
        fun load(key: RemindKey): RemindStatus = fromIndex(AppPrefs.prefs.getInt("${key}_remind_status", Close.index))

        fun fromIndex(index: Int): RemindStatus = values().firstOrNull { it.index == index } ?: Close

        fun getNames(context: Context): Array<CharSequence> = values().map { it.getName(context) }.toTypedArray()
    }
}
