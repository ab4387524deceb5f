/*
 * Process-wide holder that builds the Room database lazily on first access, with the application
 * instance as context, then returns that same instance.
 */
package com.dorvilix.chaohaoyun.db

import androidx.room.Room

import com.dorvilix.chaohaoyun.base.BaseApplication

object DataBaseProvider {
    // Its own JVM name, apart from getDataBase below.
    @get:JvmName("lazyDataBase")
    private val dataBase: AppDataBase by lazy {
        Room
            .databaseBuilder(
                BaseApplication.getInstance(),
                AppDataBase::class.java, "chaohaoyun_driver_database"
            )
            .build()
    }

    fun getDataBase(): AppDataBase = dataBase
}
