/*
 * Tests the month calendar page, hosted by an activity that adds SunMoonCalendarFragment once and
 * counts requests for the settings tab. Each test selects a Paris place in the activity-scoped
 * CalendarViewModel. A day cell is found by walking the view tree of the month whose yyyy.MM
 * header matches and taking the visible day label with that number. The tests cover the sun and
 * moon contents per tab, the year title while scrolling, the lock on far days without premium, and
 * the detail screen that a premium tap opens.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.torritor.sunmoon.calendar.XDateDetailActivity
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.db.getDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/** Host of the calendar page standing in for MainActivity: counts the settings-page requests. */
class CalendarHostActivity : AppCompatActivity(), CalendarListener {
    /**
     * Raised by onSettingTabRequested; pressing the lock dialog's positive button should increase
     * it.
     */
    var tabRequests = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, so a restored activity does not get a
        // second one.
        if (savedInstanceState == null) {
            // commitNow makes the fragment's views exist as soon as onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, SunMoonCalendarFragment()).commitNow()
        }
    }

    override fun requestLocationPermission() {}
    override fun showLocationList() {}
    override fun onSettingTabRequested() {
        tabRequests++
    }
}

/** Month grid with the mode texts, the ±7-day lock and the day tap. */
@RunWith(RobolectricTestRunner::class)
class SunMoonCalendarFragmentTest {

    /**
     * The altitude of 35.0 is passed as elevation when the expected texts below are computed.
     */
    private val place = LocationData(3, 48.8566, 2.3522, 35.0, "France", "Île-de-France", "Paris")
    private val times = TwilightTimes.INSTANCE

    // Long enough for the posted layout passes that rebind the grid.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun start(): CalendarHostActivity {
        val activity = Robolectric.buildActivity(CalendarHostActivity::class.java).setup().get()
        // The place is selected after setup, and the idle below lets the grid bind to it.
        ViewModelProvider(activity).get(CalendarViewModel::class.java).selectLocation(place)
        idle()
        return activity
    }

    /** The day cell of [date] in the month grid shown for the current month. */
    private fun cell(activity: CalendarHostActivity, date: LocalDate): View {
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)
        // Each month child carries a yyyy.MM header, and the one matching date selects which month
        // to search.
        val monthText = DateTimeFormatter.ofPattern("yyyy.MM").format(YearMonth.from(date))
        val month = (0 until calendar.childCount).map { calendar.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_year_month).text == monthText }
        return views(month).first {
            // Only visible labels count, so a hidden label with the same number is not chosen; the
            // cell returned is the label's parent.
            it.id == R.id.text_day_text && it.visibility == View.VISIBLE && (it as TextView).text == date.dayOfMonth.toString()
        }.parent as View
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun schemeText(cell: View) = cell.findViewById<TextView>(R.id.text_day_scheme)
    private fun schemeImage(cell: View) = cell.findViewById<ImageView>(R.id.img_day_scheme)

    /** A day of the current month more than 7 days away from today (every month has one). */
    private fun farDay(): LocalDate {
        val today = LocalDate.now()
        // Takes the first day of the month more than 7 days from today. On the 20th, day 1 (19
        // days away) qualifies; on the 3rd, the first is day 11 (8 days away).
        return (1..today.lengthOfMonth()).map { today.withDayOfMonth(it) }.first { abs(it.toEpochDay() - today.toEpochDay()) > 7 }
    }

    @Test
    fun dayCellsShowTheSelectedModeAndTheTitleFollowsTheMonth() {
        val activity = start()
        val today = LocalDate.now()
        // The title shows the year in the x_year format, and the second header shows the place
        // description.
        assertEquals(activity.getString(R.string.x_year, today.year), activity.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(place.getDescription(activity), activity.findViewById<TextView>(R.id.year_title).text.toString())

        val sun = schemeText(cell(activity, today))
        assertEquals(View.VISIBLE, sun.visibility)
        // The default tab shows sunrise and sunset start on two lines, computed with the place's
        // altitude.
        assertEquals(
            times.getSunriseText(today, place.latitude, place.longitude, 35.0) + "\n" +
                times.getSunsetStartText(today, place.latitude, place.longitude, 35.0),
            sun.text.toString()
        )

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Tab index 3 switches the cells from text to a moon phase icon.
        tabs.getTabAt(3)!!.select()
        idle()
        val moon = schemeImage(cell(activity, today))
        assertEquals(View.VISIBLE, moon.visibility)
        assertEquals(View.GONE, schemeText(cell(activity, today)).visibility)
        // The icon must be the phase at the start of today.
        assertEquals(times.getMoonPhaseIconRes(today.atStartOfDay()), shadowOf(moon.drawable).createdFromResId)
    }

    @Test
    fun scrollingAwayShowsTheOtherYearAndNavTopReturnsToThisMonth() {
        val activity = start()
        val title = activity.findViewById<TextView>(R.id.title_text)
        val navTop = activity.findViewById<View>(R.id.img_btn_nav_top)
        // The return button is hidden while the current month is in view.
        assertEquals(View.GONE, navTop.visibility)

        // Scrolling two years ahead makes the title show just that year, and the return button
        // appears.
        activity.findViewById<CalendarView>(R.id.calendar_view).scrollToMonth(YearMonth.now().plusYears(2))
        idle()
        assertEquals((LocalDate.now().year + 2).toString(), title.text.toString())
        assertEquals(View.VISIBLE, navTop.visibility)

        navTop.performClick()
        // Ten seconds of idle time covers the scroll back to the current month.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(LocalDate.now().year.toString(), title.text.toString())
        assertEquals(View.GONE, navTop.visibility)
    }

    @Test
    fun farDayIsLockedAndItsCrownDialogLeadsToTheSettingsPage() {
        val activity = start()
        // Without premium, a far day shows the lock icon in place of its times.
        val day = cell(activity, farDay())
        assertEquals(View.VISIBLE, schemeImage(day).visibility)
        assertEquals(R.drawable.ic_lock, shadowOf(schemeImage(day).drawable).createdFromResId)

        day.performClick()
        idle()
        // A locked day opens no detail screen; instead a dialog appears whose positive button asks
        // the host for the settings tab.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, activity.tabRequests)
    }

    @Test
    fun premiumOpensEveryDayAndATapShowsItsDetail() {
        val activity = start()
        // Premium is granted after the grid is built, so the idle below must rebind it.
        PayPrefs.setPremium()
        idle()
        val date = farDay()
        val day = cell(activity, date)
        assertEquals(View.VISIBLE, schemeText(day).visibility)
        assertEquals(View.GONE, schemeImage(day).visibility)

        day.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertNotNull(intent)
        assertEquals(XDateDetailActivity::class.java.name, intent.component!!.className)
        // The detail intent carries the date and the full place as extras.
        assertEquals(date, intent.getSerializableExtra("date"))
        assertEquals(place, intent.getParcelableExtra<LocationData>("location"))
    }
}
