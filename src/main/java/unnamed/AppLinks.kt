package unnamed

import com.torritor.sunmoon.R
import com.torritor.sunmoon.SunMoonApp

/**
 * Addresses of the privacy policy and the terms (build resources).
 */
object AppLinks {
    fun privacyPolicyUrl(): String = SunMoonApp.requireAppContext().getString(R.string.privacy_policy_url)

    fun termsUrl(): String = SunMoonApp.requireAppContext().getString(R.string.terms_url)
}
