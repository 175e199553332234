/*
 * Declares the backend's REST calls as suspend functions. create wires a header-adding OkHttp
 * client and a Moshi converter into Retrofit, which then builds the implementation. Reads use GET
 * with a where query passed on as text. The one write is a PUT of a map body to a PayCode object
 * chosen by objectId.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.torritor.sunmoon.SunMoonApp
import com.torritor.sunmoon.bmob.model.BmobFeatureFlag
import com.torritor.sunmoon.bmob.model.BmobLocation
import com.torritor.sunmoon.bmob.model.BmobMyApp
import com.torritor.sunmoon.bmob.model.BmobPayCode
import com.torritor.sunmoon.bmob.model.BmobPayInfo
import com.torritor.sunmoon.bmob.model.BmobResults
import com.torritor.sunmoon.bmob.model.BmobUpdateResult
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * REST client of the Bmob backend. The base URL comes from the system property `bmob.base.url`,
 * else the string resource `bmob_base_url` (this machine); the keys from `bmob_app_id`, `bmob_rest_key`.
 */
interface BmobService {
    /**
     * Paths are relative to the base URL, which must end with "/" for Retrofit to resolve them
     * under it.
     */
    @GET("classes/MyApp")
    suspend fun fetchAppList(): BmobResults<BmobMyApp>?

    @GET("classes/FeatureFlag")
    suspend fun queryFeatureFlag(@Query("where") where: String): BmobResults<BmobFeatureFlag>?

    @GET("classes/PayInfo")
    suspend fun queryPayInfo(@Query("where") where: String): BmobResults<BmobPayInfo>?

    @GET("classes/PayCode")
    suspend fun queryPayCodes(@Query("where") where: String, @Query("limit") limit: Int): BmobResults<BmobPayCode>?

    @GET("classes/Location")
    suspend fun queryLocation(@Query("where") where: String): BmobResults<BmobLocation>?

    @PUT("classes/PayCode/{objectId}")
    suspend fun updateObject(
        @Path("objectId") objectId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BmobUpdateResult?

    companion object {
        // Each call builds a new client, converter and proxy, so services made by separate calls
        // share no connections.
        fun create(): BmobService {
            val context = SunMoonApp.requireAppContext()
            // The system property, when set, overrides the resource and is read again at every
            // create.
            val baseUrl = System.getProperty("bmob.base.url") ?: context.getString(R.string.bmob_base_url)
            val appId = context.getString(R.string.bmob_app_id)
            val restKey = context.getString(R.string.bmob_rest_key)
            // The interceptor adds the app id, REST key and JSON content type to every request.
            // Because it uses header, these replace any header of the same name.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("X-Bmob-Application-Id", appId)
                            .header("X-Bmob-REST-API-Key", restKey)
                            .header("Content-Type", "application/json")
                            .build()
                    )
                }
                .build()
            // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
            // following their nullability and default values.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // Retrofit's build throws IllegalArgumentException if the base URL lacks a trailing
            // "/". The returned proxy turns each annotated method into an HTTP call.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(BmobService::class.java)
        }
    }
}
