package com.torritor.sunmoon.bmob.model;

/**
 * Marker interface shared by the Bmob record models. It declares no members.
 */
public interface BmobObject {
}
