package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * App-store helpers.
 */
object MarketUtils {

    /** Opens the store page of [packageName], in a store app or else in the browser. */
    @JvmOverloads
    fun openMarket(context: Context, packageName: String = context.packageName) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(web)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /** Google Play re-signs the package, so the remote signature check is skipped there. */
    fun shouldSkip(): Boolean = AppChannel.isGooglePlay()
}
