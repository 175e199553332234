package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.torritor.sunmoon.remind.AlarmReceiver
import com.torritor.sunmoon.remind.RemindItemData

/**
 * Arms one alarm per stored reminder that is still ahead; the alarms armed by the previous call
 * are cancelled first, so a changed or closed reminder leaves none behind.
 */
object RemindScheduler {
    private const val KEY_ARMED_IDS = "remind_armed_ids"

    fun schedule(context: Context) {
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java) ?: return
        AppPrefs.prefs.getStringSet(KEY_ARMED_IDS, null)?.forEach { id ->
            PendingIntent.getBroadcast(
                context, id.toInt(), Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )?.let {
                alarmManager.cancel(it)
                it.cancel()
            }
        }
        val now = System.currentTimeMillis()
        val armed = HashSet<String>()
        for (key in RemindKey.values()) {
            for (data in RemindItemData.load(key)) {
                // No time exists where the sun never reaches the angle (polar day or night).
                val item = try {
                    data.toDisplayItem(context)
                } catch (e: IllegalArgumentException) {
                    continue
                }
                if (item.time <= now) continue
                val intent = Intent(context, AlarmReceiver::class.java)
                    .putExtra("id", item.id)
                    .putExtra("title", item.title)
                    .putExtra("subtitle", item.subTitle)
                val pendingIntent = PendingIntent.getBroadcast(
                    context, item.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, item.time, pendingIntent)
                armed += item.id.toString()
            }
        }
        AppPrefs.prefs.putStringSet(KEY_ARMED_IDS, armed)
    }
}
