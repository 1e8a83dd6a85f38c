/*
 * Holds a playback speed and its display label, and makes it Parcelable. writeToParcel writes the
 * rate and then the title, and CREATOR reads them back in the same order. Equality and hashing use
 * both fields, so two instances with the same rate but different labels are not equal.
 */
package com.jz.jzdj.app.player.speed.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 倍速实体类 支持序列化保存
 */
class SpeedRate(val rate: Float, val title: String) : Parcelable {
    /**
     * 序列化
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(rate)
        dest.writeString(title)
    }

    /**
     * 反序列化
     */
    class SpeedRateCreator : Parcelable.Creator<SpeedRate> {
        override fun createFromParcel(source: Parcel): SpeedRate {
            val rate: Float = source.readFloat()
            val title: String? = source.readString()
            // The !! depends on writeToParcel having written a title. A parcel with a null title
            // throws here.
            return SpeedRate(rate, title!!)
        }

        override fun newArray(size: Int): Array<SpeedRate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * 反序列化
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpeedRate> = SpeedRateCreator()

        /**
         * 默认倍速
         */
        val DEFAULT: SpeedRate = SpeedRate(1.0f, "1.0X")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedRate) return false

        // compareTo treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This matches the
        // boxed Float hashCode used below.
        if (rate.compareTo(other.rate) != 0) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rate.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpeedRate(rate=$rate, title=$title)"
    }
}
