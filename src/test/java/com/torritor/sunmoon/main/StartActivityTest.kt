/*
 * Robolectric tests for the first-run consent screen and the privacy screen it links to.
 * freshProcess resets the App Startup and analytics statics before each test, so initialisation
 * can be observed from scratch. Accepting stores consent, starts analytics and opens MainActivity
 * on its today page, with no second consent dialog. Declining still opens MainActivity, but
 * without consent or analytics. Once consent is stored, StartActivity finishes without showing its
 * buttons. The privacy link opens PrivacyActivity, whose buttons load the policy and terms pages
 * into a WebViewDialog.
 */
package com.torritor.sunmoon.main

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.startup.AppInitializer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritor.sunmoon.R
import com.torritor.sunmoon.WebViewDialog
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppLinks
import unnamed.PrivacySettings

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun freshProcess() {
        // App Startup and the analytics SDK keep their state in statics, as in one process.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Clearing the flag ensures getInitStatus becomes true only through this test's own agree
        // click.
        UMConfigure.isInit = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstLaunchAcceptStoresConsentStartsAnalyticsAndOpensToday() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        val agree = start.findViewById<View>(R.id.btn_agree)
        assertTrue(agree.isShown)
        // Analytics must not start before the user agrees.
        assertFalse(UMConfigure.getInitStatus())

        agree.performClick()
        idle()
        assertTrue(PrivacySettings.isAccepted())
        assertTrue(UMConfigure.getInitStatus())
        assertTrue(start.isFinishing)
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the exact intent StartActivity sent, so any extras it carries
        // reach the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertEquals(0, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(R.id.navigation_today, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        // One consent: the channel dialog does not ask again.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun declineOpensMainWithoutConsentAndLaterLaunchSkipsTheScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        start.findViewById<View>(R.id.btn_disagree).performClick()
        idle()
        assertFalse(PrivacySettings.isAccepted())
        assertFalse(UMConfigure.getInitStatus())
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        // Consent is stored directly to model a later launch by a user who accepted.
        PrivacySettings.setAccepted(true)
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        // A null btn_agree shows that the consent layout was never inflated. The activity goes
        // straight on to MainActivity.
        assertNull(again.findViewById(R.id.btn_agree))
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun policyLinkOpensPrivacyScreenWhoseButtonsShowPolicyAndTerms() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        start.findViewById<View>(R.id.text_privacy_link).performClick()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, next.component!!.className)

        // PrivacyActivity is built from the intent StartActivity started.
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, next).setup().get()
        privacy.findViewById<View>(R.id.btn_privacy_policy).performClick()
        idle()
        // Each button must open a WebViewDialog on the URL from AppLinks.
        assertEquals(AppLinks.privacyPolicyUrl(), shownUrl())
        privacy.findViewById<View>(R.id.btn_terms).performClick()
        idle()
        assertEquals(AppLinks.termsUrl(), shownUrl())
        privacy.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(privacy.isFinishing)
    }

    /**
     * Reads the most recent dialog, which must be a WebViewDialog that is showing, and returns the
     * URL last loaded into its WebView, taken from the WebView shadow.
     */
    private fun shownUrl(): String? {
        val dialog = ShadowDialog.getLatestDialog() as WebViewDialog
        assertTrue(dialog.isShowing)
        return shadowOf(dialog.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    }
}
