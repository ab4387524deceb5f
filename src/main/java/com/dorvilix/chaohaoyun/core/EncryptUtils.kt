/*
 * Encrypts a password for the server: RSA (PKCS#1 v1.5 padding) with the server's public key,
 * given as Base64 of its X.509 encoding, and returns the cipher text as Base64. A missing key or
 * text, or a key that does not parse, gives null.
 */
package com.dorvilix.chaohaoyun.core

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object EncryptUtils {

    fun encrypt(publicKey: String?, text: String?): String? {
        if (publicKey.isNullOrEmpty() || text == null) return null
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
