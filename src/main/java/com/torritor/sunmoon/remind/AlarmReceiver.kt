/*
 * Handles two kinds of broadcast. After boot, it asks RemindScheduler to restore reminders.
 * Otherwise, it posts a high-priority reminder notification built from the intent's id, title and
 * subtitle extras, which opens MainActivity when tapped. The "remind" channel is created before
 * each post because the builder uses that channel id.
 */
package com.torritor.sunmoon.remind

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.torritor.sunmoon.R
import com.torritor.sunmoon.main.MainActivity

import unnamed.RemindScheduler

class AlarmReceiver : BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // 恢复已设置的所有提醒
            RemindScheduler.schedule(context)
        } else {
            // On Android O and later, the channel must exist before notify; creating it again with
            // the same id does not add a second channel.
            createNotificationChannel(context)

            // The id defaults to 0 when absent and serves as both the PendingIntent request code
            // and the notification id, so a later alarm with the same id replaces the earlier
            // notification and intent.
            val id = intent.getIntExtra("id", 0)
            val title = intent.getStringExtra("title")
            val subTitle = intent.getStringExtra("subtitle")

            val activityIntent = Intent(context, MainActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            val appIntent =
                PendingIntent.getActivity(context, id, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            val builder = NotificationCompat.Builder(context, "remind")
                .setSmallIcon(R.drawable.ic_stat_excalibur_sword)
                .setContentTitle(title)
                .setContentText(subTitle)
                .setContentIntent(appIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)

            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            notificationManager?.notify(id, builder.build())
        }
    }

    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            val channel = NotificationChannel("remind", "Remind", NotificationManager.IMPORTANCE_HIGH)
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
