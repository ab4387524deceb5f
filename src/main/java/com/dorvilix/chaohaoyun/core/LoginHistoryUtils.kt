/*
 * Keeps the accounts that have logged in on this device, newest first, in KeyValueStore as one
 * JSON list: each entry's text is the phone number. The login screen fills its drop-down from this
 * list and a row's delete button removes one account.
 */
package com.dorvilix.chaohaoyun.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LoginHistoryUtils {

    private const val KEY = "LOGIN_ACCOUNT_HISTORY"

    fun fetchAccountHistory(): List<TextHolder> {
        val json = KeyValueStore.getString(KEY) ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<TextHolder>>() {}.type) ?: emptyList()
    }

    /**
     * The password that the login screen hands in is not stored: no row reads it, and the login
     * screens fill a remembered password from LOGIN_PHONE_PASSWORD.
     */
    fun saveAccount(account: String, @Suppress("UNUSED_PARAMETER") password: String?) {
        val history = fetchAccountHistory().filter { it.text != account }.toMutableList()
        history.add(0, TextHolder().apply {
            text = account
        })
        KeyValueStore.putString(KEY, Gson().toJson(history))
    }

    fun removeAccount(account: String) {
        KeyValueStore.putString(KEY, Gson().toJson(fetchAccountHistory().filter { it.text != account }))
    }
}
