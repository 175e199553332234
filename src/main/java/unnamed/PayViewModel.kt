/*
 * Wraps a set of payment-code operations, each of which launches a coroutine in viewModelScope,
 * calls a suspending BmobApi method and publishes the outcome as an Event on its own LiveData.
 * Operations that end as success or failure report through a Result, with a null server reply
 * becoming a failure that holds a NullPointerException. The Alipay and Google Pay flows share two
 * outputs: payCodeResult for a usable code and googlePayResult for any failure. A code is normally
 * fetched with checkPayCode and then passed to activate, which needs its objectId. resetPayCode
 * unbinds the code from its device, and restore finds a code again by device id.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.torritor.sunmoon.bmob.model.BmobPayCode
import com.torritor.sunmoon.bmob.model.BmobPayInfo
import com.torritor.sunmoon.bmob.model.BmobUpdateResult
import com.torritor.sunmoon.vip.PayCodeInvalidException
import kotlinx.coroutines.launch
import timber.log.Timber

class PayViewModel : ViewModel() {
    
    /**
     * Each private MutableLiveData is exposed only through a read-only LiveData getter, so
     * observers cannot post values themselves.
     */
    private val checkPayCodeData = MutableLiveData<Event<Result<BmobPayCode>>>()
    val checkPayCodeResult: LiveData<Event<Result<BmobPayCode>>>
            get() = checkPayCodeData
    
    private val activateData = MutableLiveData<Event<Result<BmobPayCode>>>()
    val activateResult: LiveData<Event<Result<BmobPayCode>>>
            get() = activateData
    
    private val restoreData = MutableLiveData<Event<Result<BmobPayCode>>>()
    val restoreResult: LiveData<Event<Result<BmobPayCode>>>
            get() = restoreData
    
    private val resetPayCodeData = MutableLiveData<Event<Result<BmobUpdateResult>>>()
    val resetPayCodeResult: LiveData<Event<Result<BmobUpdateResult>>>
            get() = resetPayCodeData
    
    private val payInfoData = MutableLiveData<Event<Result<BmobPayInfo>>>()
    val payInfoResult: LiveData<Event<Result<BmobPayInfo>>>
            get() = payInfoData
    
    // 获取到购买码的结果
    private val payCodeData = MutableLiveData<Event<BmobPayCode>>()
    /**
     * Success output shared by both purchase flows, whether the code was already sold for the
     * order or newly sold.
     */
    val payCodeResult: LiveData<Event<BmobPayCode>>
            get() = payCodeData
    
    // 支付异常数据
    // 分别是异常Throwable, 支付宝的订单号, 谷歌支付的订单信息
    private val googlePayData = MutableLiveData<Event<Triple<Throwable, String?, Purchase?>>>()
    /**
     * Failure output shared by both purchase flows; the Alipay flow fills only the order number
     * and the Google flow fills only the Purchase, leaving the other slot null.
     */
    val googlePayResult: LiveData<Event<Triple<Throwable, String?, Purchase?>>>
            get() = googlePayData
    
    /**
     * Binds payCode to this device on the server using its objectId, so payCode must come from a
     * server query such as checkPayCode.
     */
    fun activate(context: Context, payCode: BmobPayCode) {
        viewModelScope.launch {
            // The device id is read before the try block, so an exception here is not reported
            // through activateResult.
            val deviceId = DeviceUtils.getDeviceId(context)
            try {
                val result = BmobApi.updateDeviceInfo(payCode.objectId, deviceId)
                if (result != null) {
                    // The code is stored locally only after the server has accepted the device
                    // update.
                    PayPrefs.saveCode(payCode.code)
                    // The emitted code is a copy that keeps payCode's first five fields and takes
                    // result.updatedAt as its sixth argument.
                    activateData.value = Event(Result.success(payCode.copy(payCode.code, payCode.device, payCode.isInvalid, payCode.objectId, payCode.createdAt, result.updatedAt)))
                } else {
                    activateData.value = Event(Result.failure(NullPointerException()))
                }
            } catch (e: Exception) {
                // viewModelScope runs on the main dispatcher, so setting value directly in these
                // catch blocks and branches is done on the main thread.
                e.printStackTrace()
                activateData.value = Event(Result.failure(e))
            }
        }
    }
    
    /**
     * Only looks the code up and reports it; it does not bind a device or save anything locally.
     */
    fun checkPayCode(code: String) {
        viewModelScope.launch {
            try {
                val payCode = BmobApi.queryPayCode(code)
                if (payCode != null) {
                    checkPayCodeData.value = Event(Result.success(payCode))
                } else {
                    checkPayCodeData.value = Event(Result.failure(NullPointerException()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                checkPayCodeData.value = Event(Result.failure(e))
            }
        }
    }
    
    // 这里会根据支付宝的订单号, 直接查询自己服务器上已经出售的购买码
    // 没有的话, 才会进行发售购买码的动作
    fun getPayCodeByAlipayOrder(orderNumber: String) {
        // Outside pay-code mode this returns at once and emits nothing on either output.
        if (!PayPrefs.isPayCodeMode()) {
            return
        }
        viewModelScope.launch {
            try {
                val code = BmobApi.queryAlipayOrder(orderNumber)
                if (code != null) {
                    // A code already sold for this order is reused rather than selling a second
                    // one, unless it is flagged invalid, which goes to the failure output.
                    if (code.isInvalid == true) {
                        googlePayData.value = Event(Triple(PayCodeInvalidException(), orderNumber, null))
                    } else {
                        payCodeData.value = Event(code)
                    }
                    return@launch
                }
                // No sold code was found for the order, so a fresh unsold code is taken; none left
                // is reported as a failure.
                val unsoldCode = BmobApi.queryUnsoldPayCode()
                if (unsoldCode == null) {
                    googlePayData.value = Event(Triple(NullPointerException(), orderNumber, null))
                    return@launch
                }
                // The code is emitted only after the order number has been recorded on it, so a
                // failed update never hands out a code.
                val updateResult = BmobApi.markOrderSold(unsoldCode.objectId, orderNumber)
                if (updateResult != null) {
                    payCodeData.value = Event(unsoldCode)
                } else {
                    googlePayData.value = Event(Triple(NullPointerException(), orderNumber, null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                googlePayData.value = Event(Triple(e, orderNumber, null))
            }
        }
    }
    
    // 查询自己服务器上是否存在此token的已出售购买码
    // 如果存在，则直接返回该购买码
    // 如果不存在，再找第一个没有售出的购买码，并把订单信息记录到该购买码上
    fun getPayCodeByGooglePay(purchase: Purchase) {
        // Same sequence as the Alipay flow, but keyed by the purchase token and gated on Google
        // Pay mode.
        if (!PayPrefs.isGooglePayMode()) {
            return
        }
        viewModelScope.launch {
            try {
                val token = purchase.purchaseToken
                // 查找已售购买码
                val code = BmobApi.queryPurchaseToken(token)
                if (code != null) {
                    if (code.isInvalid == true) {
                        googlePayData.value = Event(Triple(PayCodeInvalidException(), null, purchase))
                    } else {
                        payCodeData.value = Event(code)
                    }
                    return@launch
                }
                // 查找可售购买码
                val unsoldCode = BmobApi.queryUnsoldPayCode()
                if (unsoldCode == null) {
                    googlePayData.value = Event(Triple(NullPointerException(), null, purchase))
                    return@launch
                }
                // The whole Purchase is passed along so that its order details are stored on the
                // unsold code.
                val updateResult = BmobApi.markPurchaseSold(unsoldCode.objectId, purchase)
                if (updateResult != null) {
                    payCodeData.value = Event(unsoldCode)
                } else {
                    googlePayData.value = Event(Triple(NullPointerException(), null, purchase))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                googlePayData.value = Event(Triple(e, null, purchase))
            }
        }
    }
    
    fun getPayInfo() {
        // Once pay info is marked loaded, later calls return without a request or an emission.
        if (PayPrefs.isPayInfoLoaded()) {
            return
        }
        viewModelScope.launch {
            try {
                val payInfo = BmobApi.getPayInfo("sunmoon")
                if (payInfo != null) {
                    // Prices are stored under the same key used for the request before observers
                    // are notified.
                    payInfo.savePriceStr("sunmoon")
                    payInfoData.value = Event(Result.success(payInfo))
                } else {
                    payInfoData.value = Event(Result.failure(NullPointerException()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                payInfoData.value = Event(Result.failure(e))
            }
        }
    }
    
    /**
     * Looks the code up first because clearing the device needs the server objectId rather than
     * the code string.
     */
    fun resetPayCode(payCode: String) {
        viewModelScope.launch {
            try {
                val code = BmobApi.queryPayCode(payCode)
                if (code == null) {
                    resetPayCodeData.value = Event(Result.failure(NullPointerException()))
                    return@launch
                }
                // Success carries the update result, not the pay code.
                val result = BmobApi.clearDeviceId(code.objectId)
                if (result != null) {
                    resetPayCodeData.value = Event(Result.success(result))
                } else {
                    resetPayCodeData.value = Event(Result.failure(NullPointerException()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resetPayCodeData.value = Event(Result.failure(e))
            }
        }
    }
    
    /**
     * Finds the code bound to this device id and saves it locally; no bound code is reported as a
     * failure.
     */
    fun restore(context: Context) {
        viewModelScope.launch {
            val deviceId = DeviceUtils.getDeviceId(context)
            Timber.d("deviceId = $deviceId")
            try {
                val payCode = BmobApi.queryDeviceId(deviceId)
                if (payCode != null) {
                    PayPrefs.saveCode(payCode.code)
                    restoreData.value = Event(Result.success(payCode))
                } else {
                    restoreData.value = Event(Result.failure(NullPointerException()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                restoreData.value = Event(Result.failure(e))
            }
        }
    }
    
}
