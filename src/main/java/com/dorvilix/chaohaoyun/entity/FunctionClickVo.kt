/*
 * Carries a click action, made of a type string, optional target data and an optional stay time in
 * seconds, between Android components as a Parcelable. writeToParcel and CREATOR must stay in
 * step: first clickType, then a flag and the nested ClickTypeData fields, then a flag and
 * staySecond. The nested data is written inline into the same parcel, so both classes share one
 * read position.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject

data class FunctionClickVo(
    val clickType: String?,
    val clickTypeData: ClickTypeData?,
    val staySecond: Int?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(clickType)
            // Nullable values are preceded by a 0/1 presence flag
            if (clickTypeData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested fields go straight into this parcel rather than as a separate
                // Parcelable, so the reader must call ClickTypeData.CREATOR at exactly this point.
                clickTypeData.writeToParcel(out, flags)
            }
            if (staySecond == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(staySecond)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunctionClickVo> = object : Parcelable.Creator<FunctionClickVo> {
            // Constructor arguments are evaluated left to right, which matches the write order;
            // for example, a null clickTypeData takes up only one int 0 before the staySecond flag
            // is read.
            override fun createFromParcel(source: Parcel): FunctionClickVo = source.run {
                FunctionClickVo(
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        ClickTypeData.CREATOR.createFromParcel(this)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                )
            }

            override fun newArray(size: Int): Array<out FunctionClickVo?> = arrayOfNulls(size)

        }
    }

    data class ClickTypeData(
        var arguments: JSONObject? = null,
        val path: String? = null,
        val appId: String? = null,
        val version: String? = null,
        val downloadUrl: String? = null,
        val redirectPath: String? = null
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // The arguments field goes through Java serialization, so this relies on
                // JSONObject being Serializable; a null is written and read back as null.
                writeSerializable(arguments)
                writeString(path)
                writeString(appId)
                writeString(version)
                writeString(downloadUrl)
                writeString(redirectPath)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClickTypeData> = object : Parcelable.Creator<ClickTypeData> {
                override fun createFromParcel(source: Parcel): ClickTypeData = source.run {
                    // The six fields are read in exactly the order writeToParcel wrote them, and
                    // the nullable cast accepts a missing arguments value.
                    ClickTypeData(
                        readSerializable() as JSONObject?,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }

                override fun newArray(size: Int): Array<out ClickTypeData?> = arrayOfNulls(size)
            }
        }
    }
}
