/*
 * Exercises app-wide preferences under Robolectric. Saving a pay code turns supporter state on and
 * clear() turns it off, and each change reaches registered listeners. A setting saver writes
 * switch values that a preference-backed LiveData picks up. The default build channel selects pay
 * codes and privacy consent, and a cold-launch counter goes up each time the Application's
 * onCreate runs.
 */
package unnamed

import android.os.Looper
import com.torritor.sunmoon.SunMoonApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CorePrefsTest {

    @Test
    fun payCodeGrantsPremiumThatIsKeptAndHeard_andClearTakesItBack() {
        val states = mutableListOf<Boolean>()
        val listener = object : SupporterListener {
            override fun onStateChanged(supporter: Boolean) {
                states.add(supporter)
            }
        }
        // PayPrefs is a shared object, so the listener is removed in finally even when an
        // assertion fails.
        PayPrefs.addCodeListener(listener)
        try {
            assertFalse(PayPrefs.isSupporter())

            PayPrefs.saveCode("SM1234567897")
            assertTrue(PayPrefs.isSupporter())
            assertEquals("SM1234567897", PayPrefs.activatedCode)

            PayPrefs.clear()
            assertFalse(PayPrefs.isSupporter())
            assertNull(PayPrefs.activatedCode)
            // Exactly two notifications are expected: true after saveCode, then false after clear.
            assertEquals(listOf(true, false), states)
        } finally {
            PayPrefs.removeCodeListener(listener)
        }
    }

    @Test
    fun circleSwitchReachesTheLiveDataTodayReads() {
        val circleMode = PrefLiveData.booleanLiveData(AppPrefs.prefs, "circle_mode_switch", false)
        val seen = mutableListOf<Boolean>()
        circleMode.observeForever { seen.add(it) }

        // The second call uses another key, so only the circle switch should reach the observed
        // LiveData; the watermark value goes to its own preference.
        CircleSwitchSaver.INSTANCE.invoke(SettingKey.CircleModeSwitch, true)
        CircleSwitchSaver.INSTANCE.invoke(SettingKey.NoWatermarkSwitch, true)
        // Preference changes reach the LiveData through the main looper, so it is drained before
        // seen is read.
        shadowOf(Looper.getMainLooper()).idle()

        // false is the initial value delivered on observeForever, and true comes from the saver.
        assertEquals(listOf(false, true), seen)
        assertTrue(AppPrefs.prefs.getBoolean("no_watermark_switch", false))
    }

    @Test
    fun defaultChannelPaysWithCodes_andColdLaunchesAreCounted() {
        assertTrue(PayPrefs.isPayCodeMode())
        assertFalse(PayPrefs.isGooglePayMode())
        assertTrue(AppChannel.requiresPrivacyConsent())

        // The count is already 1 because Robolectric created the Application once before the test.
        // Calling onCreate again stands for a second cold launch.
        assertEquals(1, AppPrefs.prefs.getInt("cold_launch_count", 0))
        (RuntimeEnvironment.getApplication() as SunMoonApp).onCreate()
        assertEquals(2, AppPrefs.prefs.getInt("cold_launch_count", 0))
    }
}
