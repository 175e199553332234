/*
 * Routes app start on the stored privacy choice. If the choice was already accepted, it opens
 * MainActivity at once. Otherwise it overlays a privacy fragment whose accept and decline
 * callbacks store the choice and then open MainActivity.
 */
package com.torritor.sunmoon.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import unnamed.BaseActivity
import unnamed.LaunchScreen
import unnamed.PrivacyFragment
import unnamed.PrivacySettings

class StartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchScreen.Companion.install(this)
        super.onCreate(savedInstanceState)
        if (PrivacySettings.isAccepted()) {
            openMainActivity()
        } else {
            showPrivacyDialog()
        }
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this activity, so Back from MainActivity does not return here.
        finish()
    }

    private fun showPrivacyDialog() {
        val transaction = supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(android.R.id.content, PrivacyFragment().apply {
                acceptPrivacyCallback = {
                    PrivacySettings.accept(this@StartActivity)
                    openMainActivity()
                }
                // Declining still continues into the app; only the stored acceptance differs.
                declinePrivacyCallback = {
                    PrivacySettings.setAccepted(false)
                    openMainActivity()
                }
            })
            addToBackStack(null)
        }
        transaction.commit()
        // Marked as prompted once the commit is queued, before the user answers.
        PrivacySettings.setPrompted(true)
    }
}
