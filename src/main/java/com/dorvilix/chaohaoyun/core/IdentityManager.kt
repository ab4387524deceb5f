/*
 * Remembers the role the user works in now (driver or dispatcher, constants/Identity) in
 * KeyValueStore, so it outlives the process; NONE until one is saved. The role goes to the server
 * as the role-type header.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.constants.Identity

object IdentityManager {

    private const val IDENTITY_KEY = "CURRENT_IDENTITY"

    val instance: IdentityManager get() = this

    fun getIdentity(): Identity {
        val name = KeyValueStore.getString(IDENTITY_KEY)
        return Identity.values().firstOrNull { it.name == name } ?: Identity.NONE
    }

    fun saveIdentity(identity: Identity) = KeyValueStore.putString(IDENTITY_KEY, identity.name)

    fun clear() = KeyValueStore.putString(IDENTITY_KEY, "")

    fun currentIdentity() = getIdentity()

    fun currentRole() = getIdentity()

    fun current() = getIdentity()

    fun getCurrent() = getIdentity()

    fun identity() = getIdentity()

    val identity: Identity @JvmName("identityValue") get() = getIdentity()
}
