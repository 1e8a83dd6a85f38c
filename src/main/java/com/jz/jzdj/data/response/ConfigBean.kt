/*
 * Holds app configuration values and makes them Parcelable by hand. writeToParcel writes each
 * field in declaration order, and Creator.createFromParcel reads them back in exactly that order,
 * so adding, removing or reordering a field means changing both methods together. The nested
 * MarkConfig and AdTimeConfig write and read themselves at their own positions in the stream.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep as KeepAnnotation

/**
 * logInterval, logMaxTriggerLimit and logStrategy have no defaults, so every construction must
 * supply them; their JSON keys come from the SerializedName annotations.
 */
data class ConfigBean(
    val ad_style: Int = 0,
    val unlogin_daily_show_text: String = "看剧任务完成，待领取18.8金币",
    val mark_config: MarkConfig =  MarkConfig(1, 20),
    val ad_config: AdTimeConfig =  AdTimeConfig(),
    val init_page: String = "",

    @FieldName("log_interval")
    val logInterval: Long,

    @FieldName("log_max_trigger_limit")
    val logMaxTriggerLimit: Int,

    @FieldName("is_low_saturation_mode")
    val lowSaturationMode: Boolean = false,

    @FieldName("log_strategy")
    val logStrategy: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ad_style)
        out.writeString(unlogin_daily_show_text)
        mark_config.writeToParcel(out, flags)
        ad_config.writeToParcel(out, flags)
        out.writeString(init_page)
        out.writeLong(logInterval)
        out.writeInt(logMaxTriggerLimit)
        // The Boolean is stored as an int, 1 for true; the reader treats any non-zero value as
        // true.
        out.writeInt(if (lowSaturationMode) 1 else 0)
        out.writeInt(logStrategy)
    }

    @KeepAnnotation
    companion object {

        const val PAGE_HOME = "home"
        const val PAGE_THEATER = "theater"
        const val PAGE_WELFARE = "welfare"
        const val PAGE_ME = "me"

        @JvmField
        val CREATOR: Parcelable.Creator<ConfigBean> = Creator()
    }

    @KeepAnnotation
    class Creator : Parcelable.Creator<ConfigBean> {

        override fun createFromParcel(parcel: Parcel): ConfigBean {
            return ConfigBean(
                parcel.readInt(),
                parcel.readString()!!,
                MarkConfig.CREATOR.createFromParcel(parcel),
                AdTimeConfig.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ConfigBean?> {
            return arrayOfNulls(size)

        }
    }
}
