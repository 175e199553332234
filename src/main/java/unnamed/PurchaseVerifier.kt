package unnamed

import android.util.Base64
import com.torritor.sunmoon.SunMoonApp
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks the signature Google Play puts on a purchase: SHA1withRSA over the purchase JSON with the
 * app's Base64 Play public key, the string resource `play_public_key` of the build. The key is not
 * in the tree, so without it every purchase is refused.
 */
object PurchaseVerifier {
    private const val KEY_RESOURCE = "play_public_key"

    fun verifyPurchase(signedData: String, signature: String): Boolean {
        if (signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val context = SunMoonApp.requireAppContext()
            val id = context.resources.getIdentifier(KEY_RESOURCE, "string", context.packageName)
            val base64Key = if (id == 0) "" else context.getString(id)
            if (base64Key.isEmpty()) return false
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }
}
