/*
 * Sets up Umeng analytics at app startup: reads the app key and channel from string resources,
 * initializes a UmengAnalytics instance, then registers it with Analytics.
 */
package com.torritor.analytics.umeng

import android.content.Context
import androidx.startup.Initializer
import unnamed.Analytics
import unnamed.R
import unnamed.UmengAnalytics

class UmengAnalyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUmeng(context)
    }
    
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declares no prerequisite initializers.
        return emptyList()
    }
    
    fun initUmeng(context: Context) {
        val appkey = context.getString(R.string.umeng_appkey)
        val channel = context.getString(R.string.umeng_channel)
        val analytics = UmengAnalytics(context, appkey, channel)
        analytics.initialize()
        
        // Registration happens only after initialize() has returned.
        Analytics.register(analytics)
    }
}
