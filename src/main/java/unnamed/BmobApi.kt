/*
 * Wraps a remote record service's queries and updates in one singleton, building each lookup as a
 * JSON where clause and each change as a map of fields. Query methods pass their clause to the
 * single shared service instance and reduce the returned results to the first match, a list, or
 * null. Update methods send a field map for one object id and return the service's update result.
 * Input strings go through JSONObject.quote, so quotes or backslashes in them stay inside the JSON
 * string. parseError turns a retrofit HttpException into an error model.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.android.billingclient.api.Purchase
import com.torritor.sunmoon.bmob.model.BmobError
import com.torritor.sunmoon.bmob.model.BmobFeatureFlag
import com.torritor.sunmoon.bmob.model.BmobLocation
import com.torritor.sunmoon.bmob.model.BmobMyApp
import com.torritor.sunmoon.bmob.model.BmobPayCode
import com.torritor.sunmoon.bmob.model.BmobPayInfo
import com.torritor.sunmoon.bmob.model.BmobUpdateResult
import com.squareup.moshi.Moshi
import org.json.JSONObject
import retrofit2.HttpException

object BmobApi {
    /**
     * Created when the object is first accessed and shared by every method below.
     */
    private val api = BmobService.create()

    suspend fun getAppList(): List<BmobMyApp> {
        return api.fetchAppList()?.results ?: emptyList()
    }

    fun parseError(error: HttpException): BmobError? {
        // A missing response or error body gives null; reading the body with string() consumes it,
        // so a second call for the same exception cannot read it again.
        val errorJson = error.response()?.errorBody()?.string() ?: return null
        // A new Moshi instance is built on every call, and malformed JSON makes fromJson throw
        // rather than return null.
        return Moshi.Builder().build().adapter(BmobError::class.java).fromJson(errorJson)
    }

    suspend fun getFeatureFlag(name: String): BmobFeatureFlag? {
        // For name ab the clause is {"name":"ab"}; an absent or empty results list gives null,
        // otherwise only the first result is returned.
        return api
            .queryFeatureFlag("""{"name":${JSONObject.quote(name)}}""")
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun getPayInfo(uuid: String): BmobPayInfo? {
        return api
            .queryPayInfo("""{"tag":${JSONObject.quote(uuid)}}""")
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun queryAlipayOrder(alipayOrderNumber: String): BmobPayCode? {
        return api
            .queryPayCodes("""{"alipay_order_number":${JSONObject.quote(alipayOrderNumber)}}""", 1)
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun queryCity(context: Context, city: String): List<BmobLocation> {
        // In a Chinese locale the input 杭州 matches city_cn 杭州市 or 杭州, or province_cn 杭州省 or 杭州;
        // other locales match the plain city or province fields.
        val cityQuery = if (LocaleUtils.isChinese(context)) {
            """{"${'$'}or":[{"city_cn":${JSONObject.quote(city + "市")}},{"city_cn":${JSONObject.quote(city)}},{"province_cn":${JSONObject.quote(city + "省")}},{"province_cn":${JSONObject.quote(city)}}]}"""
        } else {
            """{"${'$'}or":[{"city":${JSONObject.quote(city)}},{"province":${JSONObject.quote(city)}}]}"""
        }

        // A null response and an empty results list both give an empty list.
        return api.queryLocation(cityQuery)?.results?.takeIf { it.isNotEmpty() } ?: emptyList()
    }

    suspend fun queryDeviceId(id: String): BmobPayCode? {
        return api
            .queryPayCodes("""{"device":${JSONObject.quote(id)}}""", 1)
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun queryPayCode(code: String): BmobPayCode? {
        return api
            .queryPayCodes("""{"code":${JSONObject.quote(code)}}""", 1)
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun queryPurchaseToken(token: String): BmobPayCode? {
        return api
            .queryPayCodes("""{"gp_buy_token":${JSONObject.quote(token)}}""", 1)
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun queryUnsoldPayCode(): BmobPayCode? {
        // ${'$'} writes a literal dollar sign into the raw string, producing the $or and $exists
        // operators, so a record matches when sold is missing or false.
        return api
            .queryPayCodes("""{"${'$'}or":[{"sold":{"${'$'}exists":false}},{"sold":false}]}""", 1)
            ?.results
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
    }

    suspend fun clearDeviceId(objectId: String): BmobUpdateResult? {
        val body = hashMapOf("device" to "")
        return api.updateObject(objectId, body)
    }

    suspend fun updateDeviceInfo(objectId: String, device: String): BmobUpdateResult? {
        // All values are strings, so the stored launch count, 0 if never saved, is converted with
        // toString.
        val body = hashMapOf(
            "device" to device,
            "manufacturer" to Build.MANUFACTURER,
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "osVersion" to Build.VERSION.RELEASE,
            "appVersion" to "1.1.4",
            "channel" to "360",
            "openTimes" to AppPrefs.prefs.getInt("cold_launch_count", 0).toString()
        )
        return api.updateObject(objectId, body)
    }

    suspend fun markOrderSold(objectId: String, alipayOrderNumber: String): BmobUpdateResult? {
        // sold is sent as a boolean, next to the order number as a string.
        val body = hashMapOf("sold" to true, "alipay_order_number" to alipayOrderNumber)
        return api.updateObject(objectId, body)
    }

    suspend fun markPurchaseSold(objectId: String, purchase: Purchase): BmobUpdateResult? {
        // Saves the purchase token in gp_buy_token, the same field queryPurchaseToken searches.
        return api.updateObject(
            objectId,
            hashMapOf(
                "sold" to true,
                "gp_buy_token" to purchase.purchaseToken,
                "gp_order_id" to purchase.orderId
            )
        )
    }
}
