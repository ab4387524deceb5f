/*
 * One order that a dispatcher has appointed to the driver (GET
 * /transportation/app/orderInfo/listAppointOrder), shown in the appointment dialog for the driver
 * to accept or refuse by its code.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointOrder(
    val code: String?,
    val title: String?,
    val goodsType: String?,
    val loadAddress: String?,
    val unloadAddress: String?,
    val licenseNumber: String?,
    val outCarTime: String?
) : Parcelable
