/*
 * attach keeps the overlay view. blur and unblur then show and hide it, and release drops it.
 */
package unnamed

import android.app.Activity
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.ViewGroup

/**
 * Shows the activity's overlay view (a dim scrim) while a dialog is over the screen; from API 31
 * the views beside the overlay are also blurred.
 */
class BlurController {

    private var overlay: View? = null

    fun attach(activity: Activity, view: View) {
        overlay = view
    }

    fun blur() {
        // Before attach or after release, blur and unblur do nothing.
        val view = overlay ?: return
        view.visibility = View.VISIBLE
        // Alpha is reset to 0 so each blur fades in from transparent over DURATION (300 ms).
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION).start()
        setBlur(view, RADIUS)
    }

    fun unblur() {
        val view = overlay ?: return
        // Stops a fade-in that is still running before the overlay is hidden.
        view.animate().cancel()
        view.visibility = View.GONE
        setBlur(view, 0f)
    }

    fun release() {
        overlay?.animate()?.cancel()
        overlay = null
    }

    private fun setBlur(view: View, radius: Float) {
        // RenderEffect exists only from API 31; below that, only the scrim shows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }
        val parent = view.parent as? ViewGroup ?: return
        // Radius 0 gives a null effect, which clears the blur from the sibling views.
        val effect = if (radius > 0f) RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) else null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The overlay is skipped so the scrim stays sharp while only its siblings blur.
            if (child !== view) {
                child.setRenderEffect(effect)
            }
        }
    }

    private companion object {
        const val DURATION = 300L
        const val RADIUS = 20f
    }
}
