/*
 * Maps a bitmap config to its bytes per pixel. For example, ARGB_8888 or a null config falls to 4,
 * and RGBA_F16 gives 8.
 */
package unnamed

import android.graphics.Bitmap

object BitmapUtils {
    @JvmStatic
    fun getBytesPerPixel(config: Bitmap.Config?): Int = when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }
}
