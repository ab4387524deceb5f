/*
 * Keeps the accounts that have logged in on this device, newest first, in KeyValueStore as one
 * JSON list: each entry's text is the phone number and its hint the remembered password, or null
 * when the user chose not to remember it. The login screen fills its drop-down from this list and
 * a row's delete button removes one account.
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

    fun saveAccount(account: String, password: String?) {
        val history = fetchAccountHistory().filter { it.text != account }.toMutableList()
        history.add(0, TextHolder().apply {
            text = account
            hint = password
        })
        KeyValueStore.putString(KEY, Gson().toJson(history))
    }

    fun removeAccount(account: String) {
        KeyValueStore.putString(KEY, Gson().toJson(fetchAccountHistory().filter { it.text != account }))
    }
}
