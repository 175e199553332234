/*
 * Tests reminder scheduling under Robolectric. A confirmed status is saved together with its
 * place, and RemindScheduler arms AlarmManager alarms that the tests read back from the shadow.
 * The tests move the default time zone so that an equator place has known sunrise and sunset times
 * relative to now, and they restore the zone after each test. AlarmReceiver is driven directly,
 * once with a stored alarm's intent to post a notification and once with a boot broadcast to
 * re-arm.
 */
package unnamed

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.main.MainActivity
import com.torritor.sunmoon.remind.AlarmReceiver
import com.torritor.sunmoon.remind.RemindItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** Reminders saved for a place arm alarms, post notifications and survive a reboot. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so restoreZone can put back the zone that
     * placeWhereItIsNow changes.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * The getter re-reads the shadow on each access, so assertions see the alarm list as it is at
     * that moment.
     */
    private val alarms
        get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private val notifications
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Puts the device in a zone whose clock now reads [hour]:xx and returns a place on the equator
     * whose sun rises near 06:00 and sets near 18:00 on that clock.
     */
    private fun placeWhereItIsNow(hour: Int): LocationData {
        // Picks the offset that makes the local hour equal hour, folded into -12..11. For hour 22
        // at 03 UTC: floorMod(22-3+12, 24)-12 = 7-12 = -5, and 03 UTC at -5 reads 22.
        val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        // 15 degrees of longitude per hour of offset puts local solar noon near 12:00 on the
        // shifted clock.
        return LocationData(0, 0.0, offset * 15.0, null, null, null, "Equator")
    }

    /**
     * The !! relies on the place having a sunrise on that date, which holds on the equator.
     */
    private fun sunriseMillis(place: LocationData, date: LocalDate) = DateTimeUtils.toEpochMillis(
        TwilightTimes.INSTANCE.getSunriseDateTime(date, place.latitude, place.longitude, 0.0)!!
    )

    /** What the settings page does when a reminder status is confirmed. */
    private fun confirm(key: RemindKey, place: LocationData, status: RemindStatus) {
        // Status and place are both saved before schedule is called, as the settings page does.
        status.save(key)
        RemindItemData.save(key, place, status)
        RemindScheduler.schedule(context)
    }

    @Test
    fun threeDaysOfSunriseArmThreeAlarmsAndCloseCancelsThem() {
        // At 01:xx local time, today's sunrise near 06:00 is still ahead, so all three days
        // starting today are armed.
        val place = placeWhereItIsNow(1)
        confirm(RemindKey.Sunrise, place, RemindStatus.Recent3Days)
        val today = LocalDate.now()
        // The set comparison checks which times are armed, and the size check below rules out
        // duplicates.
        assertEquals((0L..2L).map { sunriseMillis(place, today.plusDays(it)) }.toSet(), alarms.map { it.triggerAtTime }.toSet())
        assertEquals(3, alarms.size)
        assertEquals(RemindStatus.Recent3Days, RemindStatus.load(RemindKey.Sunrise))

        confirm(RemindKey.Sunrise, place, RemindStatus.Close)
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun passedTimesAndDaysWithoutTheSunEventAreSkipped() {
        // At 22:xx today's sunrise has passed, so the three-day window arms only tomorrow and the
        // day after.
        val place = placeWhereItIsNow(22)
        // At the pole the sun keeps one height all day: no sunset at all.
        RemindItemData.save(RemindKey.Sunset, LocationData(0, 90.0, 0.0, null, null, null, "Pole"), RemindStatus.Recent7Days)
        confirm(RemindKey.Sunrise, place, RemindStatus.Recent3Days)
        val tomorrow = LocalDate.now().plusDays(1)
        // The pole's sunset reminder adds nothing, so only the two sunrise times remain.
        assertEquals((0L..1L).map { sunriseMillis(place, tomorrow.plusDays(it)) }.toSet(), alarms.map { it.triggerAtTime }.toSet())
    }

    @Test
    fun theAlarmPostsTheReminderNotification() {
        val place = placeWhereItIsNow(1)
        // The Tomorrow status arms exactly one alarm, which single() enforces.
        confirm(RemindKey.MorningGoldHour, place, RemindStatus.Tomorrow)
        val alarm = alarms.single()
        // The saved PendingIntent's intent is delivered by hand, in place of AlarmManager firing
        // it at trigger time.
        AlarmReceiver().onReceive(context, shadowOf(alarm.operation).savedIntent)

        // The notification must carry the title and text that the stored item displays, and the
        // alarm time must equal the item's time.
        val item = RemindItemData.load(RemindKey.MorningGoldHour).single().toDisplayItem(context)
        val notification = notifications.single()
        assertEquals("remind", notification.channelId)
        assertEquals(item.title, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(item.subTitle, notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(item.time, alarm.triggerAtTime)
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun bootArmsTheSavedRemindersAgain() {
        val place = placeWhereItIsNow(1)
        RemindStatus.Recent3Days.save(RemindKey.Sunset)
        RemindItemData.save(RemindKey.Sunset, place, RemindStatus.Recent3Days)
        // A boot broadcast re-arms from stored data only and posts no notification.
        AlarmReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Three alarms are expected for Recent3Days at 01:xx, as in the first test.
        assertEquals(3, alarms.size)
        assertTrue(notifications.isEmpty())
    }
}
