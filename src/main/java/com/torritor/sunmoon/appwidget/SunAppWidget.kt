/*
 * Fills a home-screen widget with the current location's sun and moon times. Each refresh builds
 * one RemoteViews in buildViews and applies it to every widget id involved. A refresh can come
 * from the system calling onUpdate, from update, which looks up this provider's ids itself, or
 * from sendUpdateBroadcast, which sends an update broadcast that arrives back in onUpdate.
 * onEnabled, called when the first instance is added, enqueues hourly unique work running
 * UpdateAppWidgetWorker. onDisabled, called when the last instance is removed, cancels it.
 */
package com.torritor.sunmoon.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.torritor.sunmoon.R
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.db.getDescription
import com.torritor.sunmoon.main.MainActivity
import unnamed.SolarCalculator
import unnamed.TwilightTimes
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/** Home-screen widget: place, today's sunrise and sunset, moonrise, moon phase and moonset. */
class SunAppWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context))
    }

    override fun onEnabled(context: Context) {
        // KEEP leaves a request already enqueued under WORK_NAME in place, so a repeated onEnabled
        // does not restart the hourly schedule.
        val request = PeriodicWorkRequest.Builder(UpdateAppWidgetWorker::class.java, 1, TimeUnit.HOURS).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun onDisabled(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        private const val WORK_NAME = "update_app_widget"

        /**
         * Returns every placed instance of this provider, so update and sendUpdateBroadcast
         * refresh all of them together.
         */
        private fun widgetIds(context: Context): IntArray =
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, SunAppWidget::class.java))

        fun update(context: Context) {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetIds(context), buildViews(context))
        }

        fun sendUpdateBroadcast(context: Context) {
            val intent = Intent(context, SunAppWidget::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds(context))
            // AppWidgetProvider passes an ACTION_APPWIDGET_UPDATE broadcast that carries
            // EXTRA_APPWIDGET_IDS to onUpdate with those ids, so this ends in the same rebuild as
            // a system update.
            context.sendBroadcast(intent)
        }

        private fun buildViews(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.sun_app_widget)
            val intent = Intent(context, MainActivity::class.java)
            // With request code 0 and the same intent, every build gets the same PendingIntent
            // back. FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE keeps the host
            // from changing the intent.
            val pending = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_root, pending)
            val location = LocationData.current()
            // With no current location, the title shows a notice and the other four text fields
            // are set to empty strings, so no times appear.
            if (location == null) {
                views.setTextViewText(R.id.tv_title, context.getString(R.string.no_location))
                views.setTextViewText(R.id.tv_subtitle, "")
                views.setTextViewText(R.id.tv_moonrise, "")
                views.setTextViewText(R.id.tv_moonphase, "")
                views.setTextViewText(R.id.tv_moonset, "")
                return views
            }
            val lat = location.latitude
            val lon = location.longitude
            // A missing altitude is taken as 0.0 for the sun calculations.
            val height = location.altitude ?: 0.0
            // today drives the sunrise and sunset text, and now drives the moon times and phase.
            // Both are read in the device's default time zone.
            val today = LocalDate.now()
            val now = LocalDateTime.now()
            val times = TwilightTimes.INSTANCE
            views.setTextViewText(R.id.tv_title, location.getDescription(context))
            views.setTextViewText(
                R.id.tv_subtitle,
                times.getSunriseText(today, lat, lon, height) + " - " + times.getSunsetStartText(today, lat, lon, height)
            )
            // A null rise or set shows the no-moonrise or no-moonset label. Otherwise the time is
            // printed as 24-hour HH:mm, for example 21:07.
            val moon = SolarCalculator.getMoonTimes(now, lat, lon)
            val format = DateTimeFormatter.ofPattern("HH:mm")
            views.setTextViewText(
                R.id.tv_moonrise,
                moon.rise?.let { format.format(it) } ?: context.getString(R.string.label_no_moonrise)
            )
            views.setTextViewText(R.id.tv_moonphase, context.getString(times.getMoonPhaseNameRes(now)))
            views.setTextViewText(
                R.id.tv_moonset,
                moon.set?.let { format.format(it) } ?: context.getString(R.string.label_no_moonset)
            )
            return views
        }
    }
}
