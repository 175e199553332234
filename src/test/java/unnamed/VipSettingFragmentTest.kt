/*
 * Tests for the premium settings page, run in Robolectric against the local HTTP server from
 * BmobServer and the PaymentStandIn payment object, checking list rows, dialogs, toasts and server
 * records. setUp reloads the server's seed data and clears PayPrefs' static listener lists, so
 * each test starts from the same records with no pages left over from earlier tests. open() hosts
 * a fresh VipSettingFragment. The helpers then drive the page through view clicks, dialog buttons
 * and looper idling. Backend replies arrive off the main thread, so tests that wait for them poll
 * with waitUntil, which idles the main looper between checks.
 */
package unnamed

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torritor.sunmoon.billing.BillingViewModel
import com.torritor.sunmoon.setting.MoreAppActivity
import com.torritor.sunmoon.stub.BmobServer
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Hosts the settings page as MainActivity's pager does, with the app theme. */
class SettingsHostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so every view inflated afterwards uses it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The container takes the R.id.view_pager id, so open() and the later replace() can put
        // the fragment in it.
        setContentView(android.widget.FrameLayout(this).apply { id = R.id.view_pager })
    }
}

/** The settings tab and the premium purchase, over the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class VipSettingFragmentTest {
    private lateinit var server: BmobServer
    private lateinit var controller: ActivityController<SettingsHostActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        // Each call reloads the seed tables and points the app's base-URL system properties at the
        // server.
        server = BmobServer.startForApp()
        PaymentStandIn.reset()
        // PayPrefs lives as long as the process: other classes' activities, never destroyed, leave
        // their pages registered, and each would answer an order with a pay-code request of its own.
        for (name in listOf("codeListeners", "purchaseListeners")) {
            (PayPrefs::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        }
    }

    @After
    fun tearDown() {
        // Guarded because a test that fails before open() never sets controller, and reading an
        // unset lateinit would throw.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Resetting again keeps an onPayRequested hook set by one test from reaching the next.
        PaymentStandIn.reset()
    }

    private fun open() {
        // setup() takes the activity through create, start and resume; commitNow attaches the
        // fragment at once, and idle() then runs the work it posted.
        controller = Robolectric.buildActivity(SettingsHostActivity::class.java).setup()
        activity.supportFragmentManager.beginTransaction().add(R.id.view_pager, VipSettingFragment()).commitNow()
        idle()
    }

    /**
     * Robolectric's main looper is paused, so posted tasks run only when it is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 s, idling before each check so results posted from network threads are
     * delivered; on timeout check() throws IllegalStateException("timed out").
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun toastAfter(action: () -> Unit): String {
        // Counting toasts rather than reading the latest text keeps an earlier toast with the same
        // text from passing the check.
        val before = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun list(): RecyclerView = activity.findViewById(R.id.recycler_view)

    /**
     * Depth-first walk that skips any view that is not VISIBLE, together with its children;
     * EditText is a TextView, so typed text counts too. For example, a row holding a title and a
     * value view gives both strings.
     */
    private fun texts(view: View = list()): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row showing [text]. */
    private fun row(text: String): View {
        val rv = list()
        // first() throws NoSuchElementException when no laid-out row contains the text.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * The latest dialog can already be dismissed, which is why the tests check isShowing instead
     * of relying on this.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogTitle() = dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun press(which: Int) = click(dialog().getButton(which))

    /** Opens the code dialog from the header, or its reset dialog, and submits [code]. */
    private fun submitCode(code: String, reset: Boolean = false) {
        click(activity.findViewById(R.id.btn_vip_code))
        // The neutral button of the code dialog leads to the reset dialog, whose input and
        // positive button are then used.
        if (reset) press(DialogInterface.BUTTON_NEUTRAL)
        dialog().findViewById<EditText>(R.id.text_input_edit_text)!!.setText(code)
        press(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun nonPremiumListOffersPremiumAndLockedRowsScrollToIt() {
        open()
        val shown = texts()
        assertTrue(shown.contains("¥6 Lifetime"))
        assertTrue(shown.contains("I have a pay code"))
        assertTrue(shown.contains("Time Arrow"))
        listOf("Sunrise", "Sunset", "Circle clock", "Remove watermark", "Language", "Rate us", "More apps")
            .forEach { assertTrue(it, shown.contains(it)) }
        // The reminders help row appears only for premium users.
        assertFalse(shown.contains("Reminders not working?"))

        // A locked row opens the "Premium feature" dialog, and its positive button closes it.
        click(row("Circle clock"))
        assertEquals("Premium feature", dialogTitle())
        press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun codesAreCheckedLocallyThenOnTheServer() {
        open()
        // With the server stopped, any server check would fail to connect, so the format toasts
        // show the codes are rejected before any request.
        server.stop()
        assertEquals("Invalid pay code format", toastAfter { submitCode("SM1000000017") })
        assertEquals("Invalid pay code format", toastAfter { submitCode("XX1000000016") })
        // The pause and idle let a late reply or connection error show; the latest toast must
        // still be the format message.
        Thread.sleep(300)
        idle()
        assertEquals("Invalid pay code format", ShadowToast.getTextOfLatestToast())
        // An invalid code leaves the code dialog open, so it is dismissed before the next
        // submitCode opens a new one.
        dialog().dismiss()

        // startForApp restarts the stopped server on its old port with fresh seed data.
        server = BmobServer.startForApp()
        // Each code here passes the format check, and the state of its seed record decides which
        // server message appears.
        assertEquals("Pay code not found.", toastAfter { submitCode("SM9000000019") })
        dialog().dismiss()
        assertEquals("This pay code is already bound to another device.", toastAfter { submitCode("SM2000000014") })
        dialog().dismiss()
        assertEquals("This pay code is not valid.", toastAfter { submitCode("SM3000000012") })
        assertFalse(PayPrefs.isSupporter())
    }

    @Test
    fun resetUnbindsAndAValidCodeActivates() {
        // Binds the code's record to another device before the page opens, so only the reset path
        // can free it.
        server.set("PayCode", "pc_unsold_1", "device", "old-phone")
        open()
        assertTrue(toastAfter { submitCode("SM1000000016", reset = true) }.startsWith("Reset successful"))
        // After a reset, the device field holds an empty string rather than being removed.
        assertEquals("", server.get("PayCode", "pc_unsold_1", "device"))

        assertEquals("Premium activated. Thank you!", toastAfter { submitCode("SM1000000016") })
        assertTrue(PayPrefs.isSupporter())
        // Activation binds the record to this device's id.
        assertEquals(DeviceUtils.getDeviceId(activity), server.get("PayCode", "pc_unsold_1", "device"))
        assertTrue(texts().contains("Reminders not working?"))
        assertFalse(texts().contains("I have a pay code"))
    }

    @Test
    fun codeBoundToThisDeviceRestores() {
        // Binding the record to this device's id lets the code restore premium instead of being
        // refused as bound elsewhere.
        server.set("PayCode", "pc_test_device", "device", DeviceUtils.getDeviceId(org.robolectric.RuntimeEnvironment.getApplication()))
        open()
        assertEquals("Premium activated. Thank you!", toastAfter { submitCode("SM4000000010") })
        assertTrue(PayPrefs.isSupporter())
        assertEquals("SM4000000010", PayPrefs.activatedCode)
        assertTrue(texts().contains("Reminders not working?"))
    }

    @Test
    fun payCodePurchaseIssuesACodeOnlyForAPaidOrder() {
        open()
        // Opens the purchase from the header button and confirms it with the dialog's positive
        // button.
        val buy = { click(activity.findViewById(R.id.btn_buy_vip)); press(DialogInterface.BUTTON_POSITIVE) }
        // No hook marks the order paid here, and the test expects neither premium nor a stored pay
        // code.
        assertEquals("Payment not completed.", toastAfter(buy))
        assertFalse(PayPrefs.isSupporter())
        assertNull(PayPrefs.getPayCode())

        var order: String? = null
        // The hook records the order number and marks that order paid.
        PaymentStandIn.onPayRequested = { order = it; PaymentStandIn.markPaid(it) }
        buy()
        // The safe cast allows for the latest dialog still being the confirmation dialog while the
        // order is processed off the main thread.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { texts(it.window!!.decorView).contains("Payment successful") } == true }
        assertTrue(texts(dialog().window!!.decorView).any { "SM1000000016" in it })
        // The issued code's record carries the paid order's number and is flagged sold.
        assertEquals(order, server.get("PayCode", "pc_unsold_1", "alipay_order_number"))
        assertEquals(true, server.get("PayCode", "pc_unsold_1", "sold"))

        // The success dialog's positive button activates the issued code.
        assertEquals("Premium activated. Thank you!", toastAfter { press(DialogInterface.BUTTON_POSITIVE) })
        assertTrue(PayPrefs.isSupporter())
        assertTrue(texts().contains("Reminders not working?"))
    }

    @Test
    fun playBillingWithoutPlayStoreGrantsNothing() {
        open()
        val fragment = activity.supportFragmentManager.fragments.single()
        // Scoped to the fragment, this returns the fragment's own BillingViewModel instance.
        val billing = ViewModelProvider(fragment)[BillingViewModel::class.java]
        assertNull(billing.productDetailsLiveData.value)
        val json = """{"orderId":"GPA.1234-5678","packageName":"com.torritor.sunmoon","productId":"sm_vip_2",""" +
            """"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}"""
        val purchase = Purchase(json, "c2lnbmF0dXJl")
        // The purchase's signature does not verify, so it must grant nothing even though Play
        // Billing reports success.
        assertFalse(PurchaseVerifier.verifyPurchase(json, "c2lnbmF0dXJl"))
        // Response code 0 is BillingResponseCode.OK.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        // The pause and idle give any background grant a chance to finish before the test checks
        // that none happened.
        Thread.sleep(300)
        idle()
        assertFalse(PayPrefs.isSupporter())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun premiumListHasRemindersAndSwitchesThatPersist() {
        // Premium is set before open(), so the first list built is the premium one.
        PayPrefs.setPremium()
        open()
        val shown = texts()
        listOf("Sunrise", "Golden hour-Morning", "Sunset", "Golden hour-Evening", "Circle clock", "Remove watermark")
            .forEach { assertTrue(it, shown.contains(it)) }
        assertFalse(shown.contains("I have a pay code"))

        click(row("Circle clock").findViewById<SwitchMaterial>(R.id.setting_switch))
        assertTrue(AppPrefs.prefs.getBoolean("circle_mode_switch", false))
        // A new fragment instance rebuilds its switches from the saved prefs, which shows the
        // value persisted.
        activity.supportFragmentManager.beginTransaction().replace(R.id.view_pager, VipSettingFragment()).commitNow()
        idle()
        assertTrue(row("Circle clock").findViewById<SwitchMaterial>(R.id.setting_switch).isChecked)
        assertFalse(row("Remove watermark").findViewById<SwitchMaterial>(R.id.setting_switch).isChecked)

        // The location goes to the activity-scoped CalendarViewModel before the Sunrise reminder
        // dialog is opened.
        ViewModelProvider(activity)[CalendarViewModel::class.java]
            .updateLocation(android.location.Location("test").apply { latitude = 39.9; longitude = 116.4 })
        click(row("Sunrise"))
        assertTrue(dialogTitle().startsWith("Sunrise"))
        assertEquals(5, dialog().listView.adapter.count)
        // The choice is picked by the item's index, then confirmed with the positive button.
        shadowOf(dialog().listView).performItemClick(RemindStatus.Recent7Days.index)
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(texts(row("Sunrise")).contains(RemindStatus.Recent7Days.getName(activity)))
        click(row("Reminders not working?"))
        assertEquals("Reminders not working", dialogTitle())
    }

    @Test
    fun sharedRowsStartTheirActions() {
        open()
        // nextStartedActivity removes and returns the next started intent, so each click is
        // checked against its own intent.
        val started = { shadowOf(activity).nextStartedActivity }
        click(row("Rate us"))
        assertEquals("market", started().data!!.scheme)
        click(row("Contact us"))
        // The action is read from the chooser intent's EXTRA_INTENT, which wraps the real intent.
        assertEquals(Intent.ACTION_SENDTO, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        click(row("Share SunMoon"))
        assertEquals(Intent.ACTION_SEND, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // Besides the share chooser, the share row copies the device id to the clipboard.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(DeviceUtils.getDeviceId(activity), clip.getItemAt(0).text.toString())
        click(row("More apps"))
        assertEquals(MoreAppActivity::class.java.name, started().component!!.className)
        click(row(activity.getString(R.string.setting_footer)))
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started().action)

        assertTrue(row("Language").let { "System default" in texts(it) })
        click(row("Language"))
        assertEquals(3, dialog().listView.adapter.count)
        // Choosing option 1 relabels the list, as the Chinese "Language" row and value in the next
        // check show.
        shadowOf(dialog().listView).performItemClick(1)
        idle()
        assertTrue(row("语言").let { "简体中文" in texts(it) })
    }
}
