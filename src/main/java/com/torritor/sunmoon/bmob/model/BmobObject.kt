package com.torritor.sunmoon.bmob.model

/**
 * Interface shared by the Bmob record models: the object metadata every record carries.
 */
interface BmobObject {
    val objectId: String
    val createdAt: String
    val updatedAt: String
}
