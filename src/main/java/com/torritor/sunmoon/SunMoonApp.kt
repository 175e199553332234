package com.torritor.sunmoon

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import unnamed.AppPrefs

/**
 * Application class named by the manifest. Holds the app context for the app-wide helpers and
 * counts cold launches (read by the rate prompt and the backend call).
 * WorkManager starts on demand through [Configuration.Provider].
 */
open class SunMoonApp : Application(), Configuration.Provider {

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        val prefs = AppPrefs.prefs
        prefs.putInt(COLD_LAUNCH_COUNT, prefs.getInt(COLD_LAUNCH_COUNT, 0) + 1)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        private const val COLD_LAUNCH_COUNT = "cold_launch_count"
        private var instance: SunMoonApp? = null

        fun requireAppContext(): Context =
            checkNotNull(instance) { "SunMoonApp has not been created" }
    }
}
