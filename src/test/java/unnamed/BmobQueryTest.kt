/*
 * Robolectric tests that run BmobApi's queries against a local BmobServer, freshly seeded before
 * each test. queryUnsoldPayCode returns the first code, in seed order, whose sold field is absent
 * or false. markOrderSold removes that code from later results and attaches an order id that
 * queryAlipayOrder can find. queryCity searches Chinese city and province names under a Chinese
 * locale, and English names otherwise.
 */
package unnamed

import com.torritor.sunmoon.stub.BmobServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The where-queries BmobApi sends and the records they pick on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BmobQueryTest {

    @Before
    fun startServer() {
        BmobServer.startForApp()
    }

    @Test
    fun unsoldCodeIsOneWithoutSoldOrWithSoldFalse() = runBlocking {
        // seed order: sold absent, sold false, sold absent, then sold ones
        assertEquals("SM1000000016", BmobApi.queryUnsoldPayCode()!!.code)
        // Marking the record "pc_unsold_1" as sold takes its code out of the unsold query, so the
        // next one is returned.
        BmobApi.markOrderSold("pc_unsold_1", "order-1")
        assertEquals("SM1000000024", BmobApi.queryUnsoldPayCode()!!.code)
        BmobApi.markOrderSold("pc_unsold_2", "order-2")
        assertEquals("SM1000000032", BmobApi.queryUnsoldPayCode()!!.code)
        BmobApi.markOrderSold("pc_unsold_3", "order-3")
        // Once all three unsold records are marked, the query returns null.
        assertNull(BmobApi.queryUnsoldPayCode())
        // The order id stored by markOrderSold finds the code it was attached to.
        assertEquals("SM1000000024", BmobApi.queryAlipayOrder("order-2")!!.code)
    }

    @Test
    @Config(qualifiers = "zh")
    fun chineseQueryMatchesCityWithShiAndProvinceWithSheng() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf("Guangzhou"), BmobApi.queryCity(context, "广州").map { it.city })
        // A province query returns every city in that province, in seed order.
        assertEquals(listOf("Guangzhou", "Shenzhen"), BmobApi.queryCity(context, "广东").map { it.city })
        assertEquals(listOf("伦敦"), BmobApi.queryCity(context, "伦敦").map { it.cityCn })
    }

    @Test
    fun englishQueryMatchesCityOrProvince() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf("Guangzhou", "Shenzhen"), BmobApi.queryCity(context, "Guangdong").map { it.city })
        // Under the default locale, Chinese text matches nothing.
        assertEquals(emptyList<String>(), BmobApi.queryCity(context, "广州").map { it.city })
    }
}
