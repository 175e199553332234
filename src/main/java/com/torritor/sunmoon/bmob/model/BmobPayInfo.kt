/*
 * Carries a price string, an object id and timestamps, and stores the price under a tag-prefixed
 * key; for example, tag "sunmoon" gives the key "sunmoon_priceStr".
 */
package com.torritor.sunmoon.bmob.model

import unnamed.AppPrefs

data class BmobPayInfo(
    var priceStr: String, override var objectId: String, override var createdAt: String,
    override var updatedAt: String
) : BmobObject {
    companion object {
        private val kv = AppPrefs.withId("pay_info")
        const val TAG = "sunmoon"

        fun loadPriceStr(tag: String, defaultValue: String): String {
            val priceStr = kv.getString("${tag}_priceStr", defaultValue)
            // A null or empty stored value falls back to defaultValue.
            return if (priceStr.isNullOrEmpty()) defaultValue else priceStr
        }
    }

    fun savePriceStr(tag: String) {
        kv.putString("${tag}_priceStr", priceStr)
    }
}
