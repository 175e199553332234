package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 31: the settings "share" row shares the store link and copies the device id. */
@RunWith(RobolectricTestRunner::class)
class AppActionsTest {

    @Test
    fun shareOffersTheStoreLinkAndCopiesTheDeviceId() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppActions.shareApp(activity)
        AppActions.copyDeviceId(activity)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("SunMoon") && text.endsWith("details?id=com.torritor.sunmoon"))
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(DeviceUtils.getDeviceId(activity), clip.getItemAt(0).text.toString())
    }
}
