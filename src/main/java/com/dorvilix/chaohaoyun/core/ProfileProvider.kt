/*
 * Single-property contract for anything that can hand out a Profile.
 */
package com.dorvilix.chaohaoyun.core

/**
 * Supplies a [Profile].
 */
interface ProfileProvider {
    val profile: Profile
}
