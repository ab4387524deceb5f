/*
 * The profile that a ProfileProvider hands out.
 */
package com.dorvilix.chaohaoyun.core

interface Profile
