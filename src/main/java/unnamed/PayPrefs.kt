package unnamed

import android.content.Context
import com.android.billingclient.api.Purchase
import com.squareup.moshi.Moshi
import com.torritor.sunmoon.R
import com.torritor.sunmoon.bmob.model.BmobPayCode
import com.torritor.sunmoon.bmob.model.BmobPayInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one premium holder. Premium and the activated code live in a preference store, so they
 * survive restarts. Only [saveCode] and [setPremium] grant premium; [clear] takes it back. Every
 * change is told to the code listeners.
 */
object PayPrefs {
    private const val STORE_ID = "pay_prefs"
    private const val KEY_SUPPORTER = "supporter"
    private const val KEY_ACTIVATED_CODE = "activated_code"
    private const val KEY_PAY_CODE = "pay_code"
    private const val KEY_PURCHASE_JSON = "purchase_json"
    private const val KEY_PURCHASE_SIGNATURE = "purchase_signature"

    private val store: PreferenceStore
        get() = AppPrefs.withId(STORE_ID)

    private val payCodeAdapter by lazy { Moshi.Builder().build().adapter(BmobPayCode::class.java) }
    private val codeListeners = CopyOnWriteArrayList<SupporterListener>()
    private val purchaseListeners = CopyOnWriteArrayList<PayCallbacks>()

    fun isSupporter(): Boolean = store.getBoolean(KEY_SUPPORTER, false)

    fun setPremium() {
        store.putBoolean(KEY_SUPPORTER, true)
        notifyStateChanged()
    }

    /** The pay code this device activated or restored; saving it grants premium. */
    val activatedCode: String?
        get() = store.getString(KEY_ACTIVATED_CODE, null)

    fun saveCode(code: String) {
        store.putString(KEY_ACTIVATED_CODE, code)
        setPremium()
    }

    /** Drops premium and the activated code. */
    fun clear() {
        store.putBoolean(KEY_SUPPORTER, false)
        store.putString(KEY_ACTIVATED_CODE, null)
        notifyStateChanged()
    }

    /** Pay codes bought through the order server: every channel but Google Play. */
    fun isPayCodeMode(): Boolean = !AppChannel.isGooglePlay()

    /** Play billing: the Google Play channel. */
    fun isGooglePayMode(): Boolean = AppChannel.isGooglePlay()

    /** True once the server pay info has been stored. */
    fun isPayInfoLoaded(): Boolean = BmobPayInfo.loadPriceStr(BmobPayInfo.TAG, "").isNotEmpty()

    /** The stored server price, else the built-in one. */
    fun getPriceStr(context: Context): String =
        BmobPayInfo.loadPriceStr(BmobPayInfo.TAG, context.getString(R.string.pay_default_price))

    /** Currency text shown before the price. */
    fun getPricePrefix(context: Context): String = context.getString(R.string.pay_price_prefix)

    /** The built-in price as a number. */
    fun getDefaultPrice(context: Context): Float = context.getString(R.string.pay_default_price).toFloat()

    /** The code issued for the current order, if any. */
    fun getPayCode(): BmobPayCode? =
        store.getString(KEY_PAY_CODE, null)?.let { payCodeAdapter.fromJson(it) }

    fun savePayCode(payCode: BmobPayCode) {
        store.putString(KEY_PAY_CODE, payCodeAdapter.toJson(payCode))
    }

    /** Stores an acknowledged Play purchase, then hands it to the purchase listeners. */
    fun savePurchase(purchase: Purchase) {
        store.putString(KEY_PURCHASE_JSON, purchase.originalJson)
        store.putString(KEY_PURCHASE_SIGNATURE, purchase.signature)
        purchaseListeners.forEach { it.onPurchase(purchase) }
    }

    /** Hands a paid order number to the purchase listeners. */
    fun notifyOrderNumber(orderNumber: String) {
        purchaseListeners.forEach { it.onOrderNumber(orderNumber) }
    }

    fun addCodeListener(listener: SupporterListener) {
        codeListeners.addIfAbsent(listener)
    }

    fun removeCodeListener(listener: SupporterListener) {
        codeListeners.remove(listener)
    }

    fun addPurchaseListener(listener: PayCallbacks) {
        purchaseListeners.addIfAbsent(listener)
    }

    fun removePurchaseListener(listener: PayCallbacks) {
        purchaseListeners.remove(listener)
    }

    /** Tells the code listeners the current premium state. */
    fun notifyStateChanged() {
        val supporter = isSupporter()
        codeListeners.forEach { it.onStateChanged(supporter) }
    }
}
