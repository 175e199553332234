/*
 * Robolectric tests that drive MainActivity through its launch-time behaviour: the consent dialog,
 * the location permission and location fixes, the link between the bottom bar and the pager,
 * adding a searched place, the pay-code recheck and the rate-us prompt. Before each test,
 * freshProcess clears process-wide statics so that every launch behaves like a cold start.
 * Preferences such as PrivacySettings, PayPrefs and AppPrefs are written before launch so that the
 * activity's setup already sees them. launch runs the full lifecycle and then drains the main
 * looper. waitFor polls for results that arrive asynchronously.
 */
package com.torritor.sunmoon.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritor.sunmoon.PrivacyPolicyDialog
import com.torritor.sunmoon.R
import com.torritor.sunmoon.bmob.model.BmobLocation
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.grantLocationWithFix
import com.torritor.sunmoon.stub.BmobServer
import com.umeng.commonsdk.UMConfigure
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPrefs
import unnamed.CalendarViewModel
import unnamed.DeviceUtils
import unnamed.PayPrefs
import unnamed.PayViewModel
import unnamed.PrivacySettings
import unnamed.TwilightTimes

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The Robolectric application, whose shadow is used to grant permissions and to reach the
     * LocationManager shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test. The rate-us test also calls it directly to start a new session while
     * keeping the stored preferences.
     */
    @Before
    fun freshProcess() {
        // Statics live as long as the process: App Startup, the analytics SDK, the session flag.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Without this reset, getInitStatus could report an initialisation left over from an
        // earlier test.
        UMConfigure.isInit = false
        // The private static flag is cleared by reflection. Otherwise a prompt shown in one test
        // would block the prompt in every later launch.
        MainActivity::class.java.getDeclaredField("rateUsShownThisSession").apply { isAccessible = true }.set(null, false)
    }

    /**
     * Runs every main-looper task that is due now, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls the condition up to 200 times, 25 ms apart, which gives roughly 5 s of real time. It
     * drains the main looper before each check so that posted callbacks are delivered, and fails
     * the test if the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met")
    }

    /**
     * setup() takes the activity through create, start and resume. The idle() that follows flushes
     * work posted during that, such as showing the consent dialog.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun channelConsentAgreeStoresFlagStartsAnalyticsAndAsksForLocation() {
        val main = launch()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        // Cancelling, as the back key would, must leave the dialog open. No permission request is
        // made before consent.
        dialog.cancel()
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(main).lastRequestedPermission)
        // The policy link starts PrivacyActivity while the dialog stays up.
        dialog.findViewById<View>(R.id.text_privacy_link)!!.performClick()
        assertEquals(PrivacyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Agreeing dismisses the dialog, stores consent, initialises analytics and only then
        // requests the location permission.
        dialog.findViewById<View>(R.id.btn_agree)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(PrivacySettings.isAccepted())
        assertTrue(UMConfigure.getInitStatus())
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    @Test
    fun channelConsentDisagreeFinishes() {
        val main = launch()
        (ShadowDialog.getLatestDialog() as PrivacyPolicyDialog).findViewById<View>(R.id.btn_disagree)!!.performClick()
        assertTrue(main.isFinishing)
        assertFalse(PrivacySettings.isAccepted())
        assertFalse(UMConfigure.getInitStatus())
    }

    @Test
    fun grantedPermissionAndFixShowTodaysTimesOfThatPlace() {
        // Consent is stored before launch, so no consent dialog gets in the way.
        PrivacySettings.setAccepted(true)
        grantLocationWithFix(39.9042, 116.4074)
        val main = launch()
        assertFalse(main.findViewById<View>(R.id.no_location_layout).isShown)
        // The expected text comes from the same TwilightTimes call, with the same coordinates and
        // altitude 0.0. This checks that the activity passes the fix through, not the astronomy
        // itself.
        assertEquals(
            TwilightTimes.INSTANCE.getSunriseText(LocalDate.now(), 39.9042, 116.4074, 0.0),
            main.findViewById<TextView>(R.id.text_view_23).text.toString()
        )
        assertFalse(main.findViewById<View>(R.id.progress_indicator).isShown)
    }

    @Test
    fun deniedPermissionShowsNoLocationPrompt() {
        PrivacySettings.setAccepted(true)
        // The request is answered with denials, so the activity has no location to show.
        val main = launchDenied()
        assertTrue(main.findViewById<View>(R.id.no_location_layout).isShown)
    }

    @Test
    fun withoutALastFixOneUpdateIsTakenAndWithoutAProviderTheSpinnerStops() {
        PrivacySettings.setAccepted(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Both providers start disabled, so the launch cannot start an update and the progress
        // indicator must stay hidden.
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val main = launch()
        val progress = main.findViewById<View>(R.id.progress_indicator)
        assertFalse(progress.isShown)

        // Once a provider is enabled, an explicit fetch shows the spinner until one fix arrives.
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        main.fetchCurrentLocation()
        assertTrue(progress.isShown)
        // Each fix is stamped with the current elapsed realtime so that it counts as fresh.
        fun fix(latitude: Double) = Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude
            longitude = 116.4
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        manager.simulateLocation(fix(39.9))
        idle()
        assertFalse(progress.isShown)
        val viewModel = ViewModelProvider(main).get(CalendarViewModel::class.java)
        assertEquals(39.9, viewModel.getLocation().value!!.latitude, 0.0)
        // A place picked afterwards is not replaced by later fixes.
        val saved = LocationData(7, 51.5, -0.1, null, "United Kingdom", null, "London")
        viewModel.selectLocation(saved)
        // Moving the clock 5 s forward lets any pending timeouts or delayed tasks run before the
        // next fix is sent.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // This second fix arrives after the user has picked a place. The asserted value shows that
        // it is ignored.
        manager.simulateLocation(fix(31.2))
        idle()
        assertEquals(saved, viewModel.getLocation().value)
    }

    /**
     * Replays the activity's last permission request with every requested permission denied. The
     * result array is sized to match the request.
     */
    private fun launchDenied(): MainActivity {
        val main = launch()
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        return main
    }

    @Test
    fun bottomNavigationAndPagerStayInStep() {
        PrivacySettings.setAccepted(true)
        val main = launch()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Picking a bar item moves the pager: the calendar item goes to page 1 and the vip item to
        // page 2.
        bar.selectedItemId = R.id.navigation_calendar
        assertEquals(1, pager.currentItem)
        bar.selectedItemId = R.id.navigation_vip
        assertEquals(2, pager.currentItem)
        // The reverse direction: after the looper is drained, moving the pager to page 0 selects
        // the today item.
        pager.setCurrentItem(0, false)
        idle()
        assertEquals(R.id.navigation_today, bar.selectedItemId)
    }

    @Test
    fun searchResultIsSavedAndResult102OpensPremiumTab() {
        PrivacySettings.setAccepted(true)
        // The denied launch shows the no-location layout, whose action_button opens the
        // saved-locations dialog.
        val main = launchDenied()
        val viewModel = ViewModelProvider(main).get(CalendarViewModel::class.java)
        // An observer keeps the LiveData active, so getLocations() holds current values while the
        // test polls it.
        viewModel.getLocations().observeForever { }

        main.findViewById<View>(R.id.action_button).performClick()
        idle()
        // The add button inside the "location_list" dialog fragment starts SearchLocationActivity
        // for a result.
        main.supportFragmentManager.findFragmentByTag("location_list")!!.requireView().findViewById<View>(R.id.img_btn_add).performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchLocationActivity::class.java.name, search.intent.component!!.className)
        val tokyo = BmobLocation("Tokyo", "JP", 35.6762, 139.6503, "Asia/Tokyo", 1, "日本", "东京都", "东京", "Japan", "Tokyo", "Tokyo", "loc_tokyo", "", "")
        // A RESULT_OK reply carrying the BmobLocation under "data" is saved. The save completes
        // asynchronously, so waitFor polls for it.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("data", tokyo))
        waitFor { viewModel.getLocations().value.orEmpty().any { it.city == "Tokyo" && it.latitude == 35.6762 } }

        // A search is started directly with request code 101 so that it can be answered with
        // result code 102. SearchLocationActivity returns 102 from its exit dialog.
        main.startActivityForResult(Intent(main, SearchLocationActivity::class.java), 101)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, 102, null)
        idle()
        // After a 102 result, the saved-locations dialog is no longer showing and the pager moves
        // to page 2.
        assertNull(main.supportFragmentManager.findFragmentByTag("location_list")?.takeIf { (it as DialogFragment).dialog?.isShowing == true })
        assertEquals(2, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun launchRecheckClearsPremiumOnlyForCodesBoundElsewhereOrInvalid() {
        PrivacySettings.setAccepted(true)
        // The server record "pc_test_device" has its device field set to this device's id.
        val server = BmobServer.startForApp()
        server.set("PayCode", "pc_test_device", "device", DeviceUtils.getDeviceId(app))
        // Each pair holds a code and whether premium should survive the launch-time recheck. Only
        // the first code is expected to keep it.
        for ((code, keeps) in listOf("SM4000000010" to true, "SM2000000014" to false, "SM3000000012" to false)) {
            PayPrefs.saveCode(code)
            // Every iteration uses a fresh launch, whose PayViewModel runs the check.
            // checkPayCodeResult getting a value marks the check as finished.
            val checked = ViewModelProvider(launch()).get(PayViewModel::class.java).checkPayCodeResult
            waitFor { checked.value != null }
            // The code string serves as the assertion message, so a failure names the code. The
            // supporter flag and the stored activated code must agree.
            assertEquals(code, keeps, PayPrefs.isSupporter())
            assertEquals(code, keeps, PayPrefs.activatedCode != null)
        }
    }

    @Test
    fun rateUsPromptFollowsCountWeekAndSessionRules() {
        PrivacySettings.setAccepted(true)
        val prefs = AppPrefs.prefs
        // cold launch 3: no prompt at all
        prefs.putInt("cold_launch_count", 3)
        // With a cold-launch count of 3 there is no prompt, even after two simulated minutes.
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        assertNull(ShadowDialog.getLatestDialog())

        // second cold launch: prompt after 60 s, counted and timed
        prefs.putInt("cold_launch_count", 2)
        launch()
        // At a count of 2 the prompt is due after exactly 60 s: nothing shows at 59 s and a dialog
        // appears one second later.
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS)
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertNotNull(ShadowDialog.getLatestDialog())
        // Showing the prompt raises rate_us_count to 1 and stores a non-zero show time in
        // rate_us_time.
        assertEquals(1, prefs.getInt("rate_us_count", 0))
        val shownAt = prefs.getLong("rate_us_time", 0L)
        assertTrue(shownAt > 0)

        // same session: never again; new session within 7 days: none; after 7 days: again (10 s at 20)
        ShadowDialog.reset()
        prefs.putInt("cold_launch_count", 20)
        prefs.putLong("rate_us_time", 0L)
        // The time is cleared and the count is 20, but freshProcess was not called. The session
        // flag set by the earlier prompt still blocks a new one.
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        assertNull(ShadowDialog.getLatestDialog())
        freshProcess()
        // This is a new session, but the last prompt was 6 days ago, so nothing is shown.
        prefs.putLong("rate_us_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6))
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        assertNull(ShadowDialog.getLatestDialog())
        // At 8 days the prompt returns. With the count still 20, it is expected within 10 s
        // instead of 60 s.
        prefs.putLong("rate_us_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertNotNull(ShadowDialog.getLatestDialog())

        // at most five prompts
        ShadowDialog.reset()
        freshProcess()
        // A stored count of 5 blocks the prompt, even in a new session with no previous show time.
        prefs.putInt("rate_us_count", 5)
        prefs.putLong("rate_us_time", 0L)
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
