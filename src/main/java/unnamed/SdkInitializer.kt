package unnamed

import android.content.Context
import androidx.startup.AppInitializer
import com.torritor.analytics.umeng.UmengAnalyticsInitializer

/**
 * Starts the SDKs that may run only after privacy consent (no manifest entry starts them).
 */
object SdkInitializer {
    fun init(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(UmengAnalyticsInitializer::class.java)
    }
}
