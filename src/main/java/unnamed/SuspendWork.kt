package unnamed

import android.content.pm.PackageManager
import com.torritor.sunmoon.SunMoonApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.security.MessageDigest

/**
 * Remote signature check, started by SearchLocationActivity: the feature flag [FLAG_NAME] may list
 * the SHA-256 digests (hex) of the signing certificates allowed to run the app. Outside a
 * debuggable build a listed set without this app's certificate throws, as the other tamper checks
 * do. No flag, an empty list or a failed request: nothing happens.
 */
class SuspendWork(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flag = try {
            BmobApi.getFeatureFlag(FLAG_NAME)
        } catch (e: Exception) {
            return
        }
        val allowed = flag?.signature.orEmpty()
        if (allowed.isEmpty() || BuildEnv.isDebug()) return
        val digest = signingCertificateSha256()
        if (allowed.none { it.equals(digest, ignoreCase = true) }) {
            throw RuntimeException()
        }
    }

    @Suppress("DEPRECATION")
    private fun signingCertificateSha256(): String? {
        val context = SunMoonApp.requireAppContext()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val certificate = info.signatures?.firstOrNull() ?: return null
        return MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val FLAG_NAME = "app_signature"
    }
}
