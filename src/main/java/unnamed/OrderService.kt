/*
 * Declares the order-creation call as a suspending Retrofit POST whose JSON body comes from an
 * untyped map. create picks the base URL at the time it is called and builds a client that parses
 * responses with Moshi through Kotlin reflection.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.torritor.sunmoon.SunMoonApp
import com.torritor.sunmoon.api.model.ApiResult
import com.torritor.sunmoon.api.model.CreateOrderResp
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The order server. The base URL comes from the system property `order.base.url`, else the string
 * resource `order_base_url`.
 */
interface OrderService {
    @POST("order/create")
    suspend fun createOrder(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResult<CreateOrderResp>

    companion object {
        fun create(): OrderService {
            // A system property set before create() overrides the resource. Retrofit rejects a
            // base URL whose path does not end in a slash.
            val baseUrl = System.getProperty("order.base.url")
                ?: SunMoonApp.requireAppContext().getString(R.string.order_base_url)
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(OrderService::class.java)
        }
    }
}
