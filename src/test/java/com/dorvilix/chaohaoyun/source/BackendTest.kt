/*
 * Base class for the cargo-source screen tests. Before each test it starts a backend as the user
 * for the given phone and identity, then the router, and after each test it stops that backend.
 * idleUntil and waybillsOf are shorthands over UserCentreRun.waitFor and the store's waybill rows.
 */
package com.dorvilix.chaohaoyun.source

import android.app.Application
import backend.Backend
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cargo-source screens' tests: the backend stand-in on this machine, with a driver logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class BackendTest(private val phone: String = "13800000001", private val identity: Identity = Identity.DRIVER) {

    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = UserCentreRun.start(phone, identity)
        UserCentreRun.startRouter()
    }

    @After
    fun stopBackend() = UserCentreRun.stop(backend)

    /**
     * Passes only the condition, with no label.
     */
    fun idleUntil(condition: () -> Boolean) = UserCentreRun.waitFor(condition = condition)

    fun waybillsOf(orderCode: String): List<JsonObject> = backend.store.where("waybills", "orderCode", orderCode)
}
