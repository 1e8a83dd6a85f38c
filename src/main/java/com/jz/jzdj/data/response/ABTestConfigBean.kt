/*
 * Holds two A/B test style strings, both defaulting to "A", and writes them to an Android Parcel.
 * CREATOR reads them back in the same order writeToParcel wrote them.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class ABTestConfigBean(
    var ad_style: String = "A",
    var xxxType: String = "A"
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ad_style)
        out.writeString(xxxType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ABTestConfigBean> = object : Parcelable.Creator<ABTestConfigBean> {
            
            // The !! relies on both strings having been written non-null, which the non-null
            // fields guarantee.
            override fun createFromParcel(parcel: Parcel): ABTestConfigBean {
                return ABTestConfigBean(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ABTestConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
