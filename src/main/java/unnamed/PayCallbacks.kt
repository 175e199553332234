package unnamed

import com.android.billingclient.api.Purchase

/**
 * Listener of purchase events: a paid order number (pay-code path) or a saved Play purchase.
 */
interface PayCallbacks {
    fun onOrderNumber(orderNumber: String)

    fun onPurchase(purchase: Purchase)
}
