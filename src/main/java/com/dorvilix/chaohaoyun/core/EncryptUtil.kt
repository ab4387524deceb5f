/*
 * The payment password's one-way form: the SHA-256 digest of the six digits as lower-case hex.
 * Setting, changing, checking and using the payment password all send it in this form.
 */
package com.dorvilix.chaohaoyun.core

import java.security.MessageDigest

object EncryptUtil {

    fun encryptToSHA(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
