package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Where an ad config's ads go in a list (ad_put_rules_info): the first slot comes at position
 * [start], then one every [interval] items. An interval of 0 puts no ads in the list.
 */
data class AdConfigTagBean(
    val start: Int = 0,
    val interval: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeInt(interval)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfigTagBean> = object : Parcelable.Creator<AdConfigTagBean> {
            override fun createFromParcel(parcel: Parcel): AdConfigTagBean =
                AdConfigTagBean(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<AdConfigTagBean?> = arrayOfNulls(size)
        }
    }
}
