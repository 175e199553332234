/*
 * Hosts the app's main screen: three pages in a ViewPager2 kept in step with a bottom navigation
 * bar, plus the location, rating and payment flows around them. Startup runs in a fixed order:
 * privacy consent if the channel needs it, then the location permission, then a location lookup
 * whose result goes to CalendarViewModel. The lookup uses the fused provider on Google Play builds
 * that have Play services, and otherwise LocationManager's last known fix or a one-shot update.
 * SharedPreferences counters limit how often a rating prompt is scheduled, and a stored pay code
 * is checked again and cleared when the server result does not match this device. In non-debug
 * builds, mismatching package manager or Application class checks throw a RuntimeException.
 */
package com.torritor.sunmoon.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.torritor.sunmoon.PrivacyPolicyDialog
import com.torritor.sunmoon.R
import com.torritor.sunmoon.SunMoonApp
import com.torritor.sunmoon.bmob.model.BmobLocation
import com.torritor.sunmoon.databinding.ActivityMainBinding
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.AppChannel
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.BlurController
import unnamed.BuildEnv
import unnamed.CalendarListener
import unnamed.CalendarViewModel
import unnamed.DeviceUtils
import unnamed.LocationListDialogFragment
import unnamed.MarketUtils
import unnamed.PayViewModel
import unnamed.AppPrefs
import unnamed.SdkInitializer
import unnamed.SunMoonCalendarFragment
import unnamed.TodayFragment
import unnamed.PayPrefs
import unnamed.VipSettingFragment
import unnamed.VipStateNotifier

class MainActivity : BaseActivity(), CalendarListener {

    /**
     * Bound with CreateMethod.BIND, so it reads the view tree that setContentView in onCreate
     * inflates and must not be touched before that call.
     */
    private val binding: ActivityMainBinding by viewBinding(CreateMethod.BIND)
    private val locationViewModel: CalendarViewModel by viewModels()
    private val payViewModel: PayViewModel by viewModels()
    /**
     * Attached to binding.blurView in onCreate, blurred and unblurred around the location list
     * dialog, and released in onDestroy.
     */
    private val blurController = BlurController()
    /**
     * Main-looper handler for the delayed rating prompt; onDestroy clears it so the prompt cannot
     * fire after the activity is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered at construction because result launchers must exist before the activity is
     * started; the callback hands the grant map to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Only supporters with a stored activated code are checked again; the observer set up in
     * onCreate acts on the result.
     */
    private fun restorePayCode() {
        if (!PayPrefs.isSupporter()) {
            return
        }
        PayPrefs.activatedCode?.let { payViewModel.checkPayCode(it) }
    }

    /**
     * Lazy, so the fused client is only created when the Google Play branch of
     * fetchCurrentLocation runs.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Request code 101 is matched in onActivityResult, where RESULT_OK adds the chosen place and
     * the custom code 102 opens the settings page.
     */
    private fun openLocationSearch() {
        val intent = Intent(this, SearchLocationActivity::class.java)
        startActivityForResult(intent, 101)
    }

    /**
     * Pager and bottom navigation drive each other: a page change selects the matching menu item,
     * and an item selection moves the pager.
     */
    private fun setupPager() {
        // The same three fragment instances are handed out by createFragment, so page index 0, 1
        // or 2 always maps to today, calendar and settings.
        val items = arrayOf<BaseFragment>(TodayFragment(), SunMoonCalendarFragment(), VipSettingFragment())
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return items.size
            }

            override fun createFragment(position: Int): Fragment {
                return items[position]
            }
        }
        // Swiping is off, so pages change only through the bottom navigation or code.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 2 keeps all three pages alive from any position.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val itemId = when (position) {
                    0 -> R.id.navigation_today
                    1 -> R.id.navigation_calendar
                    2 -> R.id.navigation_vip
                    else -> return
                }
                binding.bottomNavigation.selectedItemId = itemId
            }
        })
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_today -> binding.viewPager.setCurrentItem(0, false)
                R.id.navigation_calendar -> binding.viewPager.setCurrentItem(1, false)
                R.id.navigation_vip -> binding.viewPager.setCurrentItem(2, false)
            }
            // Each tap runs one of two checks, chosen at random; debug builds skip both.
            if (Random.nextBoolean()) {
                if (!BuildEnv.isDebug()) {
                    // 检查 PackageManager 是否被 hook
                    val pmName = try {
                        val packageManager = SunMoonApp.requireAppContext().packageManager
                        val declaredField = packageManager.javaClass.getDeclaredField("mPM")
                        declaredField.isAccessible = true
                        // Reads the private mPM field of the app's package manager and takes its
                        // runtime class name; any reflection failure yields an empty string.
                        declaredField.get(packageManager)?.javaClass?.name
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    // Anything other than the expected proxy class name, including the empty
                    // string from a failure, throws.
                    if ("android.content.pm.IPackageManager\$Stub\$Proxy" != pmName) {
                        throw RuntimeException()
                    }
                }
            } else if (!BuildEnv.isDebug()) {
                // 校验 Application 类名
                val className = SunMoonApp.requireAppContext().applicationInfo.className
                val md = MessageDigest.getInstance("MD5")
                // BigInteger(1, …) reads the digest as positive, and toString(16) drops leading
                // zeros, so padStart restores the 32 hex digits before the comparison.
                val hash = BigInteger(1, md.digest(className.toByteArray())).toString(16)
                if (hash.padStart(32, '0') != "c47bfbcf4b3de940aa8ab8136e7f778e") {
                    throw RuntimeException()
                }
            }
            // Returning true lets the menu show the tapped item as selected.
            true
        }
    }

    /**
     * Either location grant is enough to fetch; if both are denied, the view model gets null.
     */
    private fun onPermissionResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
            || permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        ) {
            fetchCurrentLocation()
        } else {
            locationViewModel.updateLocation(null)
        }
    }

    /**
     * A coarse or fine grant already held goes straight to fetching; only when neither is held
     * does the system dialog ask for both.
     */
    override fun requestLocationPermission() {
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        if (arrayOf(permission).count { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED } >= 1) {
            fetchCurrentLocation()
            return
        }
        val finePermission = Manifest.permission.ACCESS_FINE_LOCATION
        if (arrayOf(finePermission).count { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED } >= 1) {
            fetchCurrentLocation()
            return
        }
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation() {
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        // Returns before the progress indicator is shown when neither location permission is held,
        // so a direct call can never leave it spinning.
        if (arrayOf(permission).count { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED } < 1 && arrayOf(Manifest.permission.ACCESS_FINE_LOCATION).count { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED } < 1) {
            return
        }
        binding.progressIndicator.isVisible = true
        // The fused provider is used only when the channel is Google Play and Play services report
        // SUCCESS; every other case uses LocationManager.
        if (AppChannel.isGooglePlay() && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            val tokenSource = CancellationTokenSource()
            lifecycleScope.launch {
                // The token is cancelled if the lifecycle coroutine is cancelled; a null location
                // from the fused client is passed on as it is.
                val location = fusedLocationClient.getCurrentLocation(
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                    tokenSource.token
                ).await(tokenSource)
                binding.progressIndicator.isVisible = false
                locationViewModel.updateLocation(location)
            }
        } else {
            val manager = getSystemService<LocationManager>() ?: run {
                binding.progressIndicator.isVisible = false
                return
            }
            // Only enabled providers are considered, with network preferred over GPS; with
            // neither, the indicator is hidden and nothing is reported.
            val providers = manager.getProviders(true)
            val provider = when {
                providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                else -> null
            } ?: run {
                binding.progressIndicator.isVisible = false
                return
            }
            // A cached fix is used at once; only when there is none are live updates requested.
            val location = manager.getLastKnownLocation(provider)
            if (location != null) {
                binding.progressIndicator.isVisible = false
                locationViewModel.updateLocation(location)
            } else {
                // Updates are requested at most every 1000 ms and after 10 m of movement; the first
                // non-null fix reaches the view model and ends the updates.
                manager.requestLocationUpdates(provider, 1000, 10f, object : LocationListener {
                    override fun onLocationChanged(location: Location?) {
                        if (location != null) {
                            manager.removeUpdates(this)
                            binding.progressIndicator.isVisible = false
                            locationViewModel.updateLocation(location)
                        }
                    }

                    override fun onProviderDisabled(provider: String) {}

                    override fun onProviderEnabled(provider: String) {}

                    @Deprecated("Deprecated in Java")
                    override fun onStatusChanged(
                        provider: String?,
                        status: Int,
                        extras: Bundle?
                    ) {
                    }
                })
            }
        }
    }

    /**
     * Requests review info and then launches the in-app review flow; both steps suspend in
     * lifecycleScope, so they stop if the activity is destroyed.
     */
    private fun showGoogleRateUs() {
        val manager = ReviewManagerFactory.create(this)
        lifecycleScope.launch {
            val reviewInfo = manager.requestReviewFlow().await()
            manager.launchReviewFlow(this@MainActivity, reviewInfo).await()
        }
    }


    /**
     * Shown on non-Google Play channels; the positive button opens the app market, and cancel only
     * closes the dialog.
     */
    private fun showRateUsDialog() {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_Alert)
            .setTitle(getString(R.string.ask_rate_us, getString(R.string.app_name)))
            .setMessage(getString(R.string.good_review))
            .setPositiveButton(getString(R.string.goto_rate_us)) { _, _ ->
                MarketUtils.openMarket(this)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /**
     * The dialog blurs the background while shown, its button opens the search screen, and tapping
     * a saved place dismisses it and selects that place.
     */
    override fun showLocationList() {
        LocationListDialogFragment.create().apply {
            doOnShow {
                onLocationDialogShow(it)
            }
            doOnDismiss {
                onLocationDialogDismiss(it)
            }
            clickListener = View.OnClickListener {
                openLocationSearch()
            }
            itemClickAction = { _, location ->
                dismiss()
                locationViewModel.selectLocation(location)
            }
        }.show(supportFragmentManager, "location_list")
    }

    /**
     * Unlike the other page switches, this one passes no smooth-scroll flag, so ViewPager2
     * animates the change.
     */
    override fun onSettingTabRequested() {
        binding.viewPager.setCurrentItem(2)
    }

    private fun onLocationDialogShow(dialog: DialogInterface) {
        blurController.blur()
    }

    private fun onLocationDialogDismiss(dialog: DialogInterface) {
        blurController.unblur()
    }

    /**
     * Agreeing stores the consent flag, initialises the SDKs and moves on to the permission
     * request; disagreeing finishes the activity.
     */
    private fun showPrivacyPolicy() {
        val dialog = PrivacyPolicyDialog(this)
        dialog.setOnAgreeClick {
            // 点击了我同意
            AppPrefs.prefs.putBoolean(PRIVACY_POLICY_SHOWN, true)
            SdkInitializer.init(this)
            dialog.dismiss()
            requestLocationPermission()
        }
        dialog.setOnDisagreeClick {
            // 拒绝
            finish()
        }
        dialog.show()
    }

    /**
     * Consent is asked only when the channel requires it and has not been recorded; otherwise the
     * location permission is requested at once.
     */
    private fun checkPrivacyPolicy() {
        val shown = AppPrefs.prefs.getBoolean(PRIVACY_POLICY_SHOWN, false)
        if (AppChannel.requiresPrivacyConsent() && !shown) {
            // 弹出隐私协议
            showPrivacyPolicy()
        } else {
            // 申请权限
            requestLocationPermission()
        }
    }

    /**
     * Gates run in order: at most 5 prompts in all, at least 604,800,000 ms (7 days) since the
     * last one, and one per process.
     */
    private fun scheduleRateUsPrompt() {
        val app = AppPrefs
        val rateCount = app.prefs.getInt(RATE_US_COUNT, 0)
        if (rateCount >= 5) {
            // 最多问5次
            return
        }

        val lastRateTime = app.prefs.getLong(RATE_US_TIME, 0L)
        if (System.currentTimeMillis() - lastRateTime < 7 * 24 * 60 * 60 * 1000L) {
            // 每7天最多问一次
            return
        }

        if (rateUsShownThisSession) {
            // 当前会话只提醒一次
            return
        }

        val coldLaunchCount = app.prefs.getInt(COLD_LAUNCH_COUNT, 0)
        // Cold launch count 2 gives a 60 s delay, and multiples of 20 (including 0) give 10 s; for
        // example 3 returns, while 40 waits 10 s.
        val delayMillis = if (coldLaunchCount == 2) {
            60 * 1000L
        } else if (coldLaunchCount % 20 != 0) {
            return
        } else {
            10 * 1000L
        }
        mainHandler.postDelayed({ showRateUsPrompt() }, delayMillis)
    }

    /**
     * Records the prompt before the user answers: the session flag, the total count plus one and
     * the current time, which the gates in scheduleRateUsPrompt read next time.
     */
    private fun showRateUsPrompt() {
        if (AppChannel.isGooglePlay()) {
            showGoogleRateUs()
        } else {
            showRateUsDialog()
        }

        rateUsShownThisSession = true
        val app = AppPrefs
        app.prefs.putInt(RATE_US_COUNT, app.prefs.getInt(RATE_US_COUNT, 0) + 1)
        app.prefs.putLong(RATE_US_TIME, System.currentTimeMillis())
    }

    /**
     * setContentView must come before any use of binding, and setupPager must come before the
     * privacy and permission steps that can move the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        blurController.attach(this, binding.blurView)
        setupPager()
        VipStateNotifier.register(this)
        checkPrivacyPolicy()
        scheduleRateUsPrompt()

        restorePayCode()
        // Results are consumed once; a code bound to another device, or marked invalid, clears the
        // pay data and notifies listeners of the VIP change.
        payViewModel.checkPayCodeResult.observe(this) { result ->
            result.getContentIfNotHandled()?.onSuccess { code ->
                if (code.device != DeviceUtils.getDeviceId(this) || code.isInvalid == true) {
                    PayPrefs.clear()
                    VipStateNotifier.notifyChanged(applicationContext)
                }
            }
        }
        // Same Application class name digest check as on navigation taps, run on every non-debug
        // creation.
        if (!BuildEnv.isDebug()) {
            // 校验 Application 类名
            val className = SunMoonApp.requireAppContext().applicationInfo.className
            val md = MessageDigest.getInstance("MD5")
            val hash = BigInteger(1, md.digest(className.toByteArray())).toString(16)
            if (hash.padStart(32, '0') != "c47bfbcf4b3de940aa8ab8136e7f778e") {
                throw RuntimeException()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // An OK result without a BmobLocation under "data" is ignored; otherwise it is
            // localised and added to the saved list.
            val location = data?.getParcelableExtra<BmobLocation>("data") ?: return
            locationViewModel.addLocation(location.toLocalized(this))
        }
        // Result code 102 closes the location list dialog if it is present and jumps to the
        // settings page without animation.
        if (requestCode == 101 && resultCode == 102) {
            val locationListDialog = supportFragmentManager.findFragmentByTag("location_list")
            if (locationListDialog != null && locationListDialog is DialogFragment) {
                locationListDialog.dismiss()
            }
            binding.viewPager.setCurrentItem(
                2,
                false
            )
        }
    }

    override fun onDestroy() {
        // Passing null removes every pending callback, including a scheduled rating prompt.
        mainHandler.removeCallbacksAndMessages(null)
        blurController.release()
        super.onDestroy()
    }

    companion object {
        private const val PRIVACY_POLICY_SHOWN = "privacy_policy_shown"
        private const val RATE_US_COUNT = "rate_us_count"
        private const val RATE_US_TIME = "rate_us_time"
        private const val COLD_LAUNCH_COUNT = "cold_launch_count"

        /**
         * Lives in the companion object, so it stays set for the whole process, across activity
         * re-creation, and limits the prompt to one per run.
         */
        private var rateUsShownThisSession = false
    }
}
