package com.umeng.commonsdk;

import android.content.Context;

/**
 * STAND-IN, not the real SDK. It replaces com.umeng.commonsdk.UMConfigure of
 * com.umeng.umsdk:common:9.5.6 (+ asms:1.4.1), whose classes cannot load on the host JVM (class
 * version 51 without stack map frames: VerifyError under Robolectric; asms ships only Android
 * native libraries). preInit and init send nothing; init only records that it ran.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean isInit;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static boolean getInitStatus() {
        return isInit;
    }
}
