/*
 * Holds the three pieces of login-page text and sends them through an Android Parcel.
 * writeToParcel writes prefix, suffix and amount in that fixed order, and Creator reads them back
 * in the same order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录页文案Bean
 */
data class LoginTextBean(
    val prefix: String = "",
    val suffix: String = "",
    val amount: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prefix)
        out.writeString(suffix)
        out.writeString(amount)
    }

    class Creator : Parcelable.Creator<LoginTextBean> {
        override fun createFromParcel(parcel: Parcel): LoginTextBean {
            // Reads must follow the write order. The !! assertions throw if a slot holds null, and
            // writeToParcel never writes one because all three fields are non-null Strings.
            return LoginTextBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginTextBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginTextBean> = Creator()
    }
}
