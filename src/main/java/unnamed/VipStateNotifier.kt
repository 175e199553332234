/*
 * Forwards premium-state changes to PayPrefs.notifyStateChanged on the main thread, through the
 * last registered activity while it can still be reached.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Tells the premium listeners of a change, on the registered activity's main thread.
 */
object VipStateNotifier {
    /**
     * Held weakly so the activity can still be collected; once it is gone, the given context's
     * main executor posts instead.
     */
    private var activity: WeakReference<Activity>? = null

    fun register(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun notifyChanged(context: Context) {
        val host = activity?.get()
        if (host != null) {
            host.runOnUiThread { PayPrefs.notifyStateChanged() }
        } else {
            ContextCompat.getMainExecutor(context).execute { PayPrefs.notifyStateChanged() }
        }
    }
}
