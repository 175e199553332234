package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pay-code purchase: creates an order on the order server, runs the payment SDK with its order
 * info and, only when the payment answers paid ("9000"), hands the order number to the purchase
 * listeners (PayPrefs.notifyOrderNumber). Anything else ends with a toast and issues nothing.
 */
class AccountViewModel : ViewModel() {
    fun startPurchase(activity: FragmentActivity, amount: Float, subject: String) {
        val context = activity.applicationContext
        viewModelScope.launch {
            val message = try {
                val body = mapOf<String, Any>(
                    "amount" to amount,
                    "subject" to subject,
                    "deviceId" to DeviceUtils.getDeviceId(context)
                )
                val order = OrderService.create().createOrder(body).data
                    ?: throw IllegalStateException("no order")
                val answer = withContext(Dispatchers.IO) { PaymentStandIn.pay(activity, order.orderInfo) }
                if (answer["resultStatus"] == PAID) {
                    PayPrefs.notifyOrderNumber(order.orderNumber)
                    return@launch
                }
                R.string.pay_not_completed
            } catch (e: Exception) {
                e.printStackTrace()
                R.string.network_error
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        const val PAID = "9000"
    }
}
