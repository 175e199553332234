/*
 * Walks the app from its launcher intent as a user would. Each screen is built and resumed with
 * Robolectric and may be tapped, and any activity it starts explicitly is built next, up to the
 * follow limit. The last screen's visible view tree is then printed with ids, bounds, text and
 * hints, and may be drawn to a PNG.
 */
package com.torritor.sunmoon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as a user would: the MAIN/LAUNCHER activity named in AndroidManifest.xml,
 * then prints what is on screen. Not part of `mvn test` (the name does not end in Test).
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * Options (system properties, passed on by Surefire):
 *   -Dlaunch.follow=N       follow up to N activities the launched one starts (default 3)
 *   -Dlaunch.tap=a,b        on each screen, tap the first visible view with one of these id names, as a user would
 *   -Drobolectric.graphicsMode=NATIVE -Dlaunch.png=target/screen.png   screenshot (x86_64 Linux only)
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest of ${app.packageName}")
        var activity = start(intent)
        // An unset property splits to one empty name, which the filter drops, so nothing is
        // tapped.
        val taps = (System.getProperty("launch.tap") ?: "").split(",").filter { it.isNotEmpty() }
        var hops = (System.getProperty("launch.follow") ?: "3").toInt()
        // Postfix decrement compares before lowering: the default 3 runs the body at most three
        // times, and 0 follows nothing.
        while (hops-- > 0) {
            tap(activity, taps)
            // Reading the next started intent also takes it off the shadow's queue; null means
            // nothing was started, which ends the walk.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // An implicit intent names no class for start to build, so it is only reported.
            if (next.component == null) { println("== started (not followed): $next"); break }
            println("== ${activity.javaClass.name} started ${next.component!!.className}" +
                if (activity.isFinishing) " and finished" else "")
            intent = next
            activity = start(intent)
        }
        val decor = activity.window.decorView
        println("== on screen: ${activity.javaClass.name} (${decor.width}x${decor.height}), title='${activity.title}'")
        dump(decor, 0)
        System.getProperty("launch.png")?.takeIf { it.isNotEmpty() }?.let { path ->
            val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bmp))
            File(path).absoluteFile.parentFile.mkdirs()
            FileOutputStream(path).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val colours = HashSet<Int>()
            // Samples every fourth pixel each way: 1080x1920 gives 270 x 480 = 129600 reads, and
            // one distinct colour points to a blank frame.
            for (x in 0 until bmp.width step 4) for (y in 0 until bmp.height step 4) colours += bmp.getPixel(x, y)
            println("== screenshot $path: ${bmp.width}x${bmp.height}, ${colours.size} distinct colours (sampled)")
        }
    }

    private fun tap(activity: Activity, names: List<String>) {
        for (name in names) {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            // An unknown name gives 0; names are tried in order, and the first shown view wins, so
            // each screen gets one tap at most.
            val view = if (id == 0) null else activity.findViewById<View>(id)
            if (view != null && view.isShown) {
                println("== tap #$name on ${activity.javaClass.name}")
                view.performClick()
                // Runs what the click posted, such as startActivity, before the caller looks for a
                // started activity.
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // Only ids whose top byte is in 1..0x7f are looked up by name; generated ids, with 0
        // there, print no id, and a failed lookup prints the hex value.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) in 1..0x7f) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#0x%x".format(v.id) } else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val hint = (v as? TextView)?.hint?.takeIf { it.isNotEmpty() }?.let { " hint=\"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + " [${v.left},${v.top} ${v.width}x${v.height}]" + text + hint)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
