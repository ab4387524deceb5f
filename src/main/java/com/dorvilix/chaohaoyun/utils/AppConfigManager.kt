/*
 * Keeps one app config in memory and mirrors it as JSON in KeyValueStore under "appConfig" so it
 * outlives the process. setConfig writes to both places, and the getters read the cache or fall
 * back to the stored JSON.
 */
package com.dorvilix.chaohaoyun.utils

import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.KeyValueStore

object AppConfigManager {

    private var cachedConfig: AppConfigBean? = null

    val instance: AppConfigManager get() = this

    val config: AppConfigBean? @JvmName("config") get() = getConfig()

    val systemParams: AppConfigBean.SystemParams? @JvmName("systemParams") get() = getSystemParams()

    val h5Url: AppConfigBean.H5Url? @JvmName("h5Url") get() = getH5Url()

    private val gsonLazy: Lazy<Gson> = lazy { Gson() }
    fun getGson():Gson{
        return gsonLazy.value
    }
    fun setConfig(value: AppConfigBean?) {
        cachedConfig = value
        KeyValueStore.putString("appConfig", getGson().toJson(cachedConfig))
    }

    fun getConfig(): AppConfigBean? {
        // A config parsed from storage is returned but not saved back into cachedConfig, so every
        // call parses it again until setConfig runs.
        var config = cachedConfig
        if (config == null) {
            config = getGson().fromJson(
                KeyValueStore.getString(
                    "appConfig"
                ), AppConfigBean::class.java
            )
        }
        return config
    }

    fun getH5Url(): AppConfigBean.H5Url? {
        return getConfig()?.appConfig?.h5Url
    }
    fun getSystemParams(): AppConfigBean.SystemParams? {
        return getConfig()?.systemParams
    }
}
