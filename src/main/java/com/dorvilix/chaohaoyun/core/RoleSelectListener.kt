/*
 * Receives a tap on a person row of the role pickers: selecting a person who was not selected, or
 * dropping one who was, with the row's position.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.Undertaker

interface RoleSelectListener {
    fun onRoleSelected(position: Int, role: Undertaker)

    fun onRoleUnselected(position: Int, role: Undertaker)
}
