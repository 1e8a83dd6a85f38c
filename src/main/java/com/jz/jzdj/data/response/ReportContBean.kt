/*
 * Report-count payload that Android can pass between components as a Parcelable, written and read
 * field by field.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class ReportContBean(
    var count: Int = 0, // 总剧
    var emcp_list: ArrayList<String> = ArrayList(),
    var isTransfer: Boolean = true,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as int, string list, then int flag, and createFromParcel must read them
     * back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeStringList(emcp_list)
        out.writeInt(if (isTransfer) 1 else 0)
    }

    class Creator : Parcelable.Creator<ReportContBean> {
        override fun createFromParcel(parcel: Parcel): ReportContBean {
            return ReportContBean(
                count = parcel.readInt(),
                emcp_list = parcel.createStringArrayList()!!,
                isTransfer = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportContBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportContBean> = Creator()
    }

}
