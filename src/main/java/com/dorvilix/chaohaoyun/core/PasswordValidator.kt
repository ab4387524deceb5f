/*
 * The login and payment password rule that the password screens tell the user: 8 to 16
 * characters, with at least one digit, one capital letter, one small letter and one other sign.
 */
package com.dorvilix.chaohaoyun.core

object PasswordValidator {
    fun isValid(password: String): Boolean =
        password.length in 8..16 &&
            password.any { it.isDigit() } &&
            password.any { it in 'A'..'Z' } &&
            password.any { it in 'a'..'z' } &&
            password.any { !it.isLetterOrDigit() }
}
