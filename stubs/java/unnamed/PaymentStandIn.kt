package unnamed

import android.app.Activity
import java.util.Collections

/**
 * STAND-IN, not the real service. It replaces the Alipay payment SDK (`com.alipay.sdk.app.PayTask`
 * of `com.alipay.sdk:alipaysdk-android`, not on Maven Central) in the pay-code purchase of
 * AccountViewModel. Like `PayTask.payV2` it blocks and answers a map with `resultStatus`.
 *
 * It never takes money and shows no payment sheet: every order answers unpaid (`resultStatus`
 * "6001", cancelled) unless a test's own call, [markPaid] with the order number, marks that order
 * paid ("9000"). No build marks anything paid by itself. The order number is read from the order
 * info of the order-server stand-in (BmobServer: `stand-in-order:<orderNumber>`).
 */
object PaymentStandIn {
    private const val ORDER_INFO_PREFIX = "stand-in-order:"
    private val paid = Collections.synchronizedSet(HashSet<String>())

    /**
     * Called with the order number when a payment is asked for, before the answer; a test may
     * act here as the paying user (e.g. call [markPaid]). Null by default.
     */
    @Volatile
    var onPayRequested: ((String) -> Unit)? = null

    fun pay(activity: Activity, orderInfo: String): Map<String, String> {
        val orderNumber = orderInfo.removePrefix(ORDER_INFO_PREFIX)
        onPayRequested?.invoke(orderNumber)
        val status = if (orderInfo.startsWith(ORDER_INFO_PREFIX) && orderNumber in paid) "9000" else "6001"
        return mapOf("resultStatus" to status, "result" to "", "memo" to "")
    }

    /** Marks one order paid (tests only). */
    fun markPaid(orderNumber: String) {
        paid.add(orderNumber)
    }

    /** Forgets every mark and the hook (tests only). */
    fun reset() {
        paid.clear()
        onPayRequested = null
    }
}
