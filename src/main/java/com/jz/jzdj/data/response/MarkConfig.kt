/*
 * Carries a type and a point as Parcelable, writing and reading the two ints in the same order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class MarkConfig(
    val type: Int,
    val point: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(point)
    }

    class Creator : Parcelable.Creator<MarkConfig> {
        override fun createFromParcel(parcel: Parcel): MarkConfig {
            // Kotlin evaluates arguments left to right, so the first readInt fills type and the
            // second fills point, matching writeToParcel.
            return MarkConfig(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MarkConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkConfig> = Creator()
    }
}
