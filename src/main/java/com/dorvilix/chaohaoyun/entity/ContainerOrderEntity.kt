/*
 * Carries a scanned container order, made of the waybill being scanned, the waybill in progress
 * and a version string, between Android components by flattening it into a Parcel and rebuilding
 * it. Each class writes its fields in a fixed order in writeToParcel, and its private Parcel
 * constructor reads them back in exactly that order, so the two must always be edited together.
 * The outer entity delegates to CurrentScannerWaybill, which delegates to Team and Vehicle through
 * their CREATOR objects. Nullable objects, the nullable Int and the nullable lists carry a 0/1
 * presence flag, while Team and Vehicle fields are non-null.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Both waybill slots share one type, so they are written and read with the same nested layout, one
 * after the other.
 */
data class ContainerOrderEntity(
    val currentScannerWaybill: CurrentScannerWaybill?,
    val ingWaybill: CurrentScannerWaybill?,
    val version: String?
) : Parcelable {
    data class CurrentScannerWaybill(
        val driverInfoCode: String?,
        val endAddress: String?,
        val goodsName: String?,
        val orderPlanCode: String?,
        val planName: String?,
        val recCompanyName: String?,
        val receiveType: Int?,
        val sedCompanyName: String?,
        val startAddress: String?,
        val teams: List<Team>?,
        val transCompany: String?,
        val transName: String?,
        val vehicleInfoCode: String?,
        val vehicles: List<Vehicle>?,
        val waybillCode: String?
    ) : Parcelable {
        // Nullable values are preceded by an int flag: 0 means null, anything else means a value follows.
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                ArrayList<Team>().apply {
                    // The size is the count written just before the items. For example, flag 1
                    // followed by size 2 means two Team records follow back to back. An empty list
                    // writes flag 1 and size 0, so it is rebuilt as an empty list, not as null.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Team.CREATOR.createFromParcel(parcel))
                    }
                },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                ArrayList<Vehicle>().apply {
                    // The same flag-then-size layout as for teams applies here, with each Vehicle
                    // read inline by its own CREATOR.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Vehicle.CREATOR.createFromParcel(parcel))
                    }
                },
            parcel.readString(),
        )

        /**
         * Returning 0 declares that no file descriptors are among the flattened contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(driverInfoCode)
            parcel.writeString(endAddress)
            parcel.writeString(goodsName)
            parcel.writeString(orderPlanCode)
            parcel.writeString(planName)
            parcel.writeString(recCompanyName)
            // A null receiveType takes one int, 0. A value takes two ints, 1 and then the value,
            // which the constructor's conditional read expects.
            if (receiveType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(receiveType)
            }
            parcel.writeString(sedCompanyName)
            parcel.writeString(startAddress)
            // Items are written inline with no per-item flag, so every element must be a non-null
            // Team.
            if (teams == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(teams.size)
                for (item in teams) {
                    item.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(transCompany)
            parcel.writeString(transName)
            parcel.writeString(vehicleInfoCode)
            if (vehicles == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(vehicles.size)
                for (item in vehicles) {
                    item.writeToParcel(parcel, flags)
                }
            }
            // waybillCode comes last, matching the final readString in the constructor. Anything
            // appended after it must be appended in both places.
            parcel.writeString(waybillCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CurrentScannerWaybill> {
                override fun createFromParcel(parcel: Parcel): CurrentScannerWaybill {
                    return CurrentScannerWaybill(parcel)
                }

                // The array starts filled with nulls, and the framework fills it in.
                override fun newArray(size: Int): Array<CurrentScannerWaybill?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike the waybill's lists, vehicles here has no presence flag, because the property can't
     * be null. The constructor reads the size directly after the two strings.
     */
    data class Team(
        val isJoin: Int,
        val teamCode: String,
        val teamName: String,
        val vehicles: List<Vehicle>
    ) : Parcelable {
        /**
         * The !! on each string means a null string in the parcel throws NullPointerException
         * instead of building a Team with nulls.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<Vehicle>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Vehicle.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(isJoin)
            parcel.writeString(teamCode)
            parcel.writeString(teamName)
            // The count goes first so the reader knows how many Vehicle records to consume before
            // the next field.
            parcel.writeInt(vehicles.size)
            for (vehicle in vehicles) {
                vehicle.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Team> {
                override fun createFromParcel(parcel: Parcel): Team {
                    return Team(parcel)
                }

                override fun newArray(size: Int): Array<Team?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Vehicle is the leaf of the layout: exactly two strings, with no flags or counts.
     */
    data class Vehicle(
        val licenseNumber: String,
        val vehicleCode: String
    ) : Parcelable {
        /**
         * Reads must stay in write order: licenseNumber first, then vehicleCode. The !! rejects
         * nulls the same way Team does.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(licenseNumber)
            parcel.writeString(vehicleCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Vehicle> {
                override fun createFromParcel(parcel: Parcel): Vehicle {
                    return Vehicle(parcel)
                }

                override fun newArray(size: Int): Array<Vehicle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Kotlin evaluates arguments left to right, so this reads flag, waybill, flag, waybill,
     * version, the same order writeToParcel produced.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            CurrentScannerWaybill.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else
            CurrentScannerWaybill.CREATOR.createFromParcel(parcel), parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag writes nothing more for the slot, so the reader skips straight to the next
        // flag.
        if (currentScannerWaybill == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            currentScannerWaybill.writeToParcel(parcel, flags)
        }
        if (ingWaybill == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ingWaybill.writeToParcel(parcel, flags)
        }
        parcel.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContainerOrderEntity> {
            override fun createFromParcel(parcel: Parcel): ContainerOrderEntity {
                return ContainerOrderEntity(parcel)
            }

            override fun newArray(size: Int): Array<ContainerOrderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
