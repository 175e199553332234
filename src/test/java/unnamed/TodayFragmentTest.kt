/*
 * Tests the Today page inside a small Host activity that adds TodayFragment and records which
 * CalendarListener callbacks it asks for. The tests drive the activity-scoped CalendarViewModel to
 * show either the no-location prompt or the day's sun and moon times. They toggle the circle clock
 * through the premium flag and the saved switch. They also press share and check the chooser
 * intent and the PNG written under filesDir/images, whose height shows whether the QR footer was
 * included.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.torritor.sunmoon.R
import com.torritor.sunmoon.db.LocationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TodayFragmentTest {

    /** Stands in for MainActivity: hosts the Today page and records the callbacks it asks for. */
    class Host : AppCompatActivity(), CalendarListener {
        /**
         * Callback names in call order, compared as whole lists.
         */
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // commitNow puts the fragment's views in place by the time setup() returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, TodayFragment()).commitNow()
        }

        override fun requestLocationPermission() { calls += "permission" }
        override fun showLocationList() { calls += "list" }
        override fun onSettingTabRequested() { calls += "tab" }
    }

    /**
     * London has no region, so the name line shows only city and country.
     */
    private val london = LocationData(1, 51.5074, -0.1278, 12.0, "United Kingdom", null, "London")

    private fun launch(): Host = Robolectric.buildActivity(Host::class.java).setup().get()

    private fun Host.viewModel() = ViewModelProvider(this).get(CalendarViewModel::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Host.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun todayShowsTimesOrPrompt() {
        val host = launch()
        // A null location leaves no place, which shows the prompt layout.
        host.viewModel().updateLocation(null)
        idle()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.no_location_layout).visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.content_layout).visibility)
        host.findViewById<View>(R.id.action_button).performClick()
        // The prompt's action button asks the host for the location list.
        assertEquals(listOf("list"), host.calls)

        host.viewModel().selectLocation(london)
        idle()
        val today = LocalDate.now()
        val tt = TwilightTimes.INSTANCE
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.content_layout).visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.no_location_layout).visibility)
        // Each time text is checked against TwilightTimes for today, using the place's coordinates
        // and altitude.
        assertEquals("London, United Kingdom", host.text(R.id.text_view_11))
        assertEquals(tt.getSunriseText(today, 51.5074, -0.1278, 12.0), host.text(R.id.text_view_23))
        assertEquals(tt.getSunsetStartText(today, 51.5074, -0.1278, 12.0), host.text(R.id.text_sunset))
        assertEquals(tt.getBlueHourEndRangeText(today, 51.5074, -0.1278, 12.0), host.text(R.id.text_gold_morning))
        assertEquals(tt.getBlueHourRangeText(today, 51.5074, -0.1278, 12.0), host.text(R.id.text_view_1))
        // The sunrise text is a 24-hour HH:mm string.
        assertTrue(host.text(R.id.text_view_23).matches(Regex("\\d\\d:\\d\\d")))
        val now = LocalDateTime.now()
        assertEquals(host.getString(tt.getMoonPhaseNameRes(now)), host.text(R.id.text_moon_phase))
        assertTrue(host.text(R.id.text_moon_illumination).matches(Regex("\\d{1,3}%")))
        assertEquals(host.getString(R.string.label_today), host.text(R.id.text_view_4))
        // This field holds the moon phase four days ahead.
        assertEquals(host.getString(tt.getMoonPhaseNameRes(now.plusDays(4))), host.text(R.id.text_view_16))
        // The place is kept for the widget.
        assertEquals(london, LocationData.current())

        host.findViewById<View>(R.id.icon_image_view_1).performClick()
        // The first icon asks for location permission.
        assertEquals(listOf("list", "permission"), host.calls)
    }

    @Test
    fun circleClockOnlyForPremiumWithSwitchOn() {
        // Written before launch so the page reads it at start; without premium the plain clock
        // still shows.
        AppPrefs.prefs.putBoolean("circle_mode_switch", true)
        val host = launch()
        idle()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.clock_view).visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.circle_clock_layout).visibility)

        PayPrefs.setPremium()
        // The switch is turned off and then on so the preference changes again after premium is
        // granted.
        AppPrefs.prefs.putBoolean("circle_mode_switch", false)
        AppPrefs.prefs.putBoolean("circle_mode_switch", true)
        idle()
        assertEquals(View.GONE, host.findViewById<View>(R.id.clock_view).visibility)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.circle_clock_layout).visibility)

        // Turning the switch off brings back the plain clock.
        AppPrefs.prefs.putBoolean("circle_mode_switch", false)
        idle()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.clock_view).visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.circle_clock_layout).visibility)
    }

    @Test
    fun shareWritesPngAndOpensChooserOnceAPlaceExists() {
        val host = launch()
        host.findViewById<View>(R.id.icon_image_view_2).performClick()
        // Without a place, share starts no activity.
        assertNull(shadowOf(host).nextStartedActivity)

        host.viewModel().selectLocation(london)
        idle()
        host.findViewById<View>(R.id.icon_image_view_2).performClick()
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The image is shared through the FileProvider registered under the package's fileprovider
        // authority.
        assertEquals(host.packageName + ".fileprovider", uri.authority)
        // Repeated shares rewrite this same file, which shareHeight reads after each press.
        val png = File(host.filesDir, "images").listFiles()!!.single()
        assertTrue(png.name.endsWith(".png"))
        // PNG header: the height sits at bytes 20-23. The QR footer goes only for premium + switch.
        fun shareHeight(): Int {
            host.findViewById<View>(R.id.icon_image_view_2).performClick()
            // Reads the big-endian image height from the IHDR chunk of the file written by the
            // last share.
            return ByteBuffer.wrap(png.readBytes(), 20, 4).int
        }
        // Without premium, the footer is included.
        val withFooter = shareHeight()
        AppPrefs.prefs.putBoolean("no_watermark_switch", true)
        // The switch alone does not remove the footer.
        assertEquals(withFooter, shareHeight())
        PayPrefs.setPremium()
        val footer = host.findViewById<View>(R.id.qrcode_layout).height
        assertTrue(footer > 0)
        // Premium with the switch on removes exactly the footer's laid-out height.
        assertEquals(withFooter - footer, shareHeight())

        // A date format with slashes still names one file in the folder.
        Locale.setDefault(Locale.JAPAN)
        host.findViewById<View>(R.id.icon_image_view_2).performClick()
        // Under the Japanese locale the file name changes, so a second plain file appears beside
        // the first rather than a path into subfolders.
        assertEquals(2, File(host.filesDir, "images").listFiles()!!.count { it.isFile })
    }
}
