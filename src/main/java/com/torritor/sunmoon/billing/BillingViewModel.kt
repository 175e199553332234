/*
 * Runs the purchase of one in-app product through a Play Billing client owned by a view model.
 * Construction starts the billing connection. Once setup succeeds, the details for one product id
 * are queried and published through a state flow and its LiveData mirror, which launchBillingFlow
 * reads. Purchases arrive by two paths, the listener callback after a billing flow and a re-query
 * each time an observed lifecycle resumes, and both feed one handler that verifies, acknowledges
 * and then saves each purchase. A lost connection schedules a delayed reconnect on the main
 * looper, and clearing the model cancels that reconnect and ends the connection.
 */
package com.torritor.sunmoon.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BillingUiState
import unnamed.PayPrefs
import unnamed.PurchaseVerifier
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class BillingViewModel(app: Application) : AndroidViewModel(app), PurchasesUpdatedListener,
    BillingClientStateListener, DefaultLifecycleObserver {
    /**
     * Main-looper handler used only for the delayed reconnect; onCleared removes its pending
     * callbacks so no reconnect fires after the client is ended.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs only after observe has registered this model with a lifecycle owner; each resume
     * re-queries owned purchases so ones not delivered through onPurchasesUpdated are still
     * handled.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        queryPurchases()
    }

    /**
     * Built with this model as the purchase listener; enablePendingPurchases lets pending
     * purchases reach the app, and handlePurchase ignores them until their state becomes
     * PURCHASED.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(app.applicationContext).setListener(
        this@BillingViewModel
    ).enablePendingPurchases()
        .build()

    /**
     * Holds the details of the one product, or null until a successful query finds it;
     * launchBillingFlow returns false while it is null.
     */
    private val productDetailsState: MutableStateFlow<ProductDetails?> = MutableStateFlow(null)

    private val productDetailsFlow = productDetailsState.asStateFlow()
    fun getProductDetailsFlow(): StateFlow<ProductDetails?> = productDetailsFlow
    val productDetailsLiveData: LiveData<ProductDetails?> = productDetailsFlow.asLiveData()
    private val uiState: MutableStateFlow<BillingUiState> = MutableStateFlow(BillingUiState())
    fun getUiStateFlow(): StateFlow<BillingUiState> = uiState

    /**
     * The connection starts at construction; onBillingSetupFinished then triggers the product
     * query, so product details arrive asynchronously after this.
     */
    init {
        billingClient.startConnection(this@BillingViewModel)
    }

    private fun queryProductDetails() {
        val product: QueryProductDetailsParams.Product =
            QueryProductDetailsParams.Product.newBuilder().setProductId(
                "sm_vip_2"
            )
                .setProductType(
                    BillingClient.ProductType.INAPP
                )
                .build()
        val params: QueryProductDetailsParams.Builder =
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product))
        // The query suspends on the IO dispatcher, but the result is read back on the view model
        // scope's dispatcher, so the state update happens there.
        viewModelScope.launch {
            val productDetailsResult: ProductDetailsResult = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(params.build())
            }
            val billingResult: BillingResult = productDetailsResult.billingResult
            val productDetailsList: List<ProductDetails>? = productDetailsResult.productDetailsList
            Timber.tag("BillingViewModel")
                .d("querySkuDetails code = ${billingResult.responseCode} message = ${billingResult.debugMessage}")
            Timber.tag("BillingViewModel").d("querySkuDetails productDetailsList = $productDetailsList")
            // A non-OK code or an empty list leaves the previous details untouched; if the list
            // lacks the id, find yields null and the state becomes null.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!productDetailsList.isNullOrEmpty()) {
                    val productDetails: ProductDetails? =
                        productDetailsList.find { it.productId == "sm_vip_2" }
                    productDetailsState.update { productDetails }
                }
            }
        }
    }

    /**
     * Lists the owned in-app purchases; on a non-OK response the result is only logged and no
     * purchase is handled.
     */
    private fun queryPurchases() {
        viewModelScope.launch {
            val purchasesResult: PurchasesResult = withContext(Dispatchers.IO) {
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType("inapp").build()
                )
            }
            val billingResult: BillingResult = purchasesResult.billingResult
            val purchasesList: List<Purchase> = purchasesResult.purchasesList
            Timber.tag("BillingViewModel")
                .d("queryPurchases code = ${billingResult.responseCode} message = ${billingResult.debugMessage}")
            Timber.tag("BillingViewModel").d("queryPurchases purchasesList = $purchasesList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchasesList.forEach { purchase: Purchase ->
                    handlePurchase(purchase)
                }
            }
        }
    }

    fun clearUiState() {
        uiState.update { BillingUiState() }
    }

    /**
     * Called by the client after a billing flow; only an OK code together with a non-null list
     * sends purchases on to handlePurchase.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.tag("BillingViewModel")
            .d("onPurchasesUpdated: code = ${billingResult.responseCode} message = ${billingResult.debugMessage}")
        Timber.tag("BillingViewModel").d("onPurchasesUpdated: purchases = $purchases")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { purchase ->
                handlePurchase(
                    purchase
                )
            }
        } else {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {

                } else -> {

                }
            }
        }
    }

    /**
     * Product details are requested only when setup reports OK.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.tag("BillingViewModel")
            .d("onBillingSetupFinished: code = ${billingResult.responseCode} message = ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()
        }
    }

    /**
     * Called when an established connection drops; the reconnect goes through the delayed handler
     * rather than starting at once.
     */
    override fun onBillingServiceDisconnected() {
        retryIfNeeded()
    }

    // Reconnects to the billing service after two minutes.
    private fun retryIfNeeded() {
        handler.postDelayed({
            retryConnection()
        }, 2 * 60 * 1000L)
    }
    /**
     * A successful reconnect calls onBillingSetupFinished again, which queries the product details
     * once more.
     */
    private fun retryConnection() {
        billingClient.startConnection(this@BillingViewModel)
    }

    /**
     * Only PURCHASED purchases go on, so pending ones are skipped; a purchase whose original JSON
     * and signature fail PurchaseVerifier is dropped before any acknowledgement.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!PurchaseVerifier.verifyPurchase(
                    purchase.originalJson,
                    purchase.signature
                )
            ) {
                return
            }
            // PayPrefs.savePurchase runs only when the acknowledge response is OK; after a failed
            // call the purchase stays unacknowledged, so the next queryPurchases on resume tries
            // again.
            if (!purchase.isAcknowledged) {
                viewModelScope.launch {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(
                            purchase.purchaseToken
                        )
                    val result = withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(params.build())
                    }
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        PayPrefs.savePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Removing callbacks first stops a queued reconnect from restarting the connection that
     * endConnection then closes.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        billingClient.endConnection()
    }

    /**
     * Must be called for onResume, and so its purchase query, to run at all.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this@BillingViewModel)
    }

    /**
     * Uses the cached product details; returns false without launching while they have not loaded,
     * otherwise true only when the client reports OK for the launch.
     */
    fun launchBillingFlow(activity: Activity): Boolean {
        val product: ProductDetails = productDetailsFlow.value ?: return false

        val productDetailsParams: BillingFlowParams.ProductDetailsParams =
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build()

        val params: BillingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build()

        val billingResult: BillingResult = billingClient.launchBillingFlow(
            activity,
            params
        )

        Timber.tag("BillingViewModel")
            .d("launchBillingFlow: code = ${billingResult.responseCode} message = ${billingResult.debugMessage}")

        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /** Launches the purchase flow for [details]; the result says whether the flow started. */
    fun launchBilling(activity: Activity, details: ProductDetails): BillingResult {
        // Unlike launchBillingFlow, this takes the details from the caller and neither reads the
        // cached state nor logs the result.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        return billingClient.launchBillingFlow(activity, params)
    }

    companion object
}
