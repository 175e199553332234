/*
 * Runs the app under Robolectric with the channel string forced to google_play. It checks that
 * payment goes through billing rather than pay codes and that no privacy consent is required. It
 * also checks that MainActivity starts and passes a granted device location into
 * CalendarViewModel.
 */
package unnamed

import android.content.res.Resources
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.torritor.sunmoon.R
import com.torritor.sunmoon.SunMoonApp
import com.torritor.sunmoon.grantLocationWithFix
import com.torritor.sunmoon.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GooglePlayChannelTest.GooglePlayBuild::class)
class GooglePlayChannelTest {

    /** The app as built for the Google Play channel (`umeng_channel` = google_play). */
    class GooglePlayBuild : SunMoonApp() {
        /**
         * Built on the first getResources call and reused, so every caller gets the same
         * overridden Resources.
         */
        private var channelResources: Resources? = null

        override fun getResources(): Resources {
            val base = super.getResources()
            // Wraps the base assets, metrics and configuration so that only getString for
            // umeng_channel answers differently; other ids go through the normal lookup.
            return channelResources ?: object : Resources(base.assets, base.displayMetrics, base.configuration) {
                override fun getString(id: Int): String =
                    if (id == R.string.umeng_channel) "google_play" else super.getString(id)
            }.also { channelResources = it }
        }
    }

    @Test
    fun googlePlayChannelPaysThroughBillingWithoutConsentDialog() {
        assertTrue(PayPrefs.isGooglePayMode())
        assertFalse(PayPrefs.isPayCodeMode())
        assertFalse(AppChannel.requiresPrivacyConsent())
    }

    @Test
    fun mainStartsWithoutPlayServicesAndTakesTheDeviceFix() {
        grantLocationWithFix(48.8566, 2.3522)
        // setup() drives the activity to resumed, and idling the main looper then lets the
        // location result reach the ViewModel.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fix = ViewModelProvider(main)[CalendarViewModel::class.java].getLocation().value!!
        // A delta of 0.0 requires the coordinates to arrive unchanged.
        assertEquals(48.8566, fix.latitude, 0.0)
        assertEquals(2.3522, fix.longitude, 0.0)
    }
}
