package unnamed

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng statistics for one app key and channel.
 */
class UmengAnalytics(private val context: Context, private val appkey: String, private val channel: String) {
    fun initialize() {
        UMConfigure.preInit(context, appkey, channel)
        UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
