/*
 * Shows the privacy screen for a target section taken from the launching intent; the screen's
 * close action finishes the activity.
 */
package com.torritor.sunmoon.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BaseActivity
import unnamed.Ji
import unnamed.PrivacyPolicyTarget
import unnamed.PrivacyScreen
import unnamed.Strings
import unnamed.SunMoonTheme

class PrivacyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or empty extra falls back to Root; an unknown name makes valueOf throw.
        val target = intent
            .getStringExtra(Strings.decode(-3844752352813469237L))
            ?.takeIf { it.isNotEmpty() }
            ?.let { PrivacyPolicyTarget.valueOf(it) }
            ?: PrivacyPolicyTarget.Root
        setContent {
            SunMoonTheme {
                PrivacyScreen(target, { finish() }, Ji.b.f(), Ji.b.f())
            }
        }
    }
}
