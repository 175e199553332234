/*
 * Tests the signature gate in SuspendWork against a local stub of the Bmob server. The app is made
 * non-debuggable and given a fixed certificate. SuspendWork must pass while the server's list is
 * empty or contains that certificate's SHA-256 hex, and must throw once the list holds only other
 * values.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.Signature
import com.torritor.sunmoon.stub.BmobServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/** The remote signature check stays in force outside debuggable builds. */
@RunWith(RobolectricTestRunner::class)
class SuspendWorkTest {

    @Test
    fun listedSignaturesStopOtherCertificates() = runBlocking {
        val server = BmobServer.startForApp()
        val app = RuntimeEnvironment.getApplication()
        // Clears the debuggable flag, since the check applies only outside debuggable builds.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0102"))
        // Lowercase hex SHA-256 of the certificate bytes {1, 2}, in the form the server list is
        // compared against.
        val own = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(1, 2)).joinToString("") { "%02x".format(it) }

        SuspendWork(null).invoke(this) // seeded flag: empty list
        server.set("FeatureFlag", "flag_signature", "signature", listOf("00", own))
        SuspendWork(null).invoke(this)
        server.set("FeatureFlag", "flag_signature", "signature", listOf("00"))
        // With only 00 listed, the app's own hash is missing, so invoke must fail with a
        // RuntimeException.
        assertTrue(runCatching { SuspendWork(null).invoke(this) }.exceptionOrNull() is RuntimeException)
    }
}
