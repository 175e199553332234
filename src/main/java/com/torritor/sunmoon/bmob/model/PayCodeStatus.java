/*
 * The four outcomes that BmobPayCode.getStatus chooses from.
 */
package com.torritor.sunmoon.bmob.model;

public enum PayCodeStatus {
    CanActive,
    CanRestore,
    DeviceBound,
    Invalid,
}
