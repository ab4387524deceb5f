/*
 * The text shown when the face check ends without a result: the check's own message, or a
 * general one when it gave none.
 */
package com.dorvilix.chaohaoyun.core

object FaceMessages {
    fun message(msg: String?): String = if (msg.isNullOrEmpty()) "人脸认证失败，请重试" else msg
}
