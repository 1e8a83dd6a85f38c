/*
 * Describes one ad slot configuration and flattens it into a Parcel field by field. A Parcel
 * carries no field names, so createFromParcel must read values in exactly the order writeToParcel
 * writes them. The optional rule object is delegated to AdConfigTagBean's own parceling behind a
 * presence flag.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigBean(
    val ad_id: String,
    val id: Int,
    val type: Int,
    val trigger: Int,
    var desc: String?,
    var ad_put_rules_info: AdConfigTagBean?,
    var disable_slide_time: Long = 0,
    var theater_detail_page_bottom_feeds_refresh_interval: Int = 0,
    var is_disable_down_slide: Boolean = false, //是否禁用下滑
    var is_full_screen_click: Boolean = false //是否全屏可点击
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ad_id)
        out.writeInt(id)
        out.writeInt(type)
        out.writeInt(trigger)
        out.writeString(desc)
        
        // 处理可空对象
        if (ad_put_rules_info == null) {
            // A 0/1 marker comes before the optional rule object so the reader knows whether its
            // bytes follow; without it every later read would shift.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ad_put_rules_info?.writeToParcel(out, flags)
        }
        
        out.writeLong(disable_slide_time)
        out.writeInt(theater_detail_page_bottom_feeds_refresh_interval)
        // Booleans are written as ints, 1 for true and 0 for false, and read back with "!= 0".
        out.writeInt(if (is_disable_down_slide) 1 else 0)
        out.writeInt(if (is_full_screen_click) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfigBean> = object : Parcelable.Creator<AdConfigBean> {
            override fun createFromParcel(parcel: Parcel): AdConfigBean {
                return AdConfigBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdConfigTagBean.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AdConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
