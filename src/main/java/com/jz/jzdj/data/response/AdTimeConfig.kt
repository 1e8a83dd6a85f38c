package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep as KeepAnnotation

/**
 * The ad timings of the server config, in seconds: how long the app must have been in the
 * background before a return shows the warm-start splash, and the interval of the VIP offer on
 * the theater detail page. 0 (no config) means no wait.
 */
@KeepAnnotation
data class AdTimeConfig(
    val warm_start_trigger_interval: Int = 0,
    val theater_detail_page_vip_show_interval: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Written in declaration order; the Creator reads them back in the same order. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(warm_start_trigger_interval)
        out.writeInt(theater_detail_page_vip_show_interval)
    }

    class Creator : Parcelable.Creator<AdTimeConfig> {
        override fun createFromParcel(parcel: Parcel): AdTimeConfig =
            AdTimeConfig(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<AdTimeConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdTimeConfig> = Creator()
    }
}
