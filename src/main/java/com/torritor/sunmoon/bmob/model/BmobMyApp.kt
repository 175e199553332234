/*
 * Holds one app's display data in simplified Chinese, traditional Chinese and English, plus its
 * icon string, package name and sort order.
 */
package com.torritor.sunmoon.bmob.model

/**
 * 应用信息，包含简体、繁体和英文的名称与描述
 */
class BmobMyApp(
    val icon: String,
    val name: String,
    val nameFan: String,
    val nameEng: String,
    val desc: String,
    val descFan: String,
    val descEng: String,
    val pkgName: String,
    val order: Int
) {

    companion object {
        /**
         * A fixed entry with order 0, built from literal values rather than loaded data.
         */
        val TimeArrow =
            BmobMyApp(
                "https://assets.example/app_icon.png",
                "时光提醒",
                "時光提醒",
                "Time Arrow",
                "记录每个重要纪念日",
                "記錄每個重要紀念日",
                "Record every memorial day",
                "com.example.time",
                0
            )
    }

}
