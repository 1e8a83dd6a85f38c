package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The account the server returns from account/login, account/sms/login, account/detail and the
 * other user calls (the "data" of the envelope); User stores it. Field names are the JSON keys.
 * Timestamps are in seconds. It is parcelled as its JSON text.
 */
class UserBean : Parcelable {
    var user_id: String? = null
    var token: String? = null
    var mobile: String? = null

    /** 1 while the VIP is valid (shown on the VIP pages), with its end date as text. */
    var is_vip: Int = 0
    var expiration_date: String? = null

    /** 1 while the VIP is valid (drives User.isVip), ending at vip_expired_timestamp. */
    var vip_status: Int = 0
    var vip_expired_timestamp: Long = 0
    var current_timestamp: Long = 0

    /** Coins and cash balance, as the server formats them for display. */
    var species: String? = null
    var cash_remain: String? = null

    /** Unlock tickets. */
    var send_tickets: Int? = null
    var tickets: Int? = null
    var ticket_total: Int? = null

    /** Attribution of the install (sent with reports). */
    var link_id: String? = null
    var advertiser_id: String? = null

    /** The drama the install was linked to, opened at start; null or 0 for none. */
    var theater_parent_id: Int? = null

    /** Reward-ad limits: pulls allowed, ads per unlock, required and average eCPM. */
    var ad_pull_num: Int = 0
    var ad_num: Int = 0
    var ecpm: Int = 0
    var ecpm_avg: Int? = null

    /** Watch-time jobs: the daily job (seconds to watch, coins paid) and the new-user job. */
    var curDailyJobTime: Int = 0
    var curDailyJobGold: String? = null
    var isFinishDailyJob: Boolean = false
    var newUserMaxProgress: Int = 0
    var isFinishNewUserJob: Boolean = false
    var user_next_task_time: Int = 0
    var user_next_task_specie: Int = 0

    /** Active reporting: whether this user is to be reported once, by videos watched (report_class 2,
     * report_theater_num distinct ones) or by ad events (class 3; report_ad_rule 1 exposures, 2 completed
     * views, report_ad_rule_num of them). */
    var is_active_report: Boolean = false
    var report_class: Int = 0
    var report_theater_num: Int = 0
    var report_ad_rule: Int = 0
    var report_ad_rule_num: Int = 0

    /** A user with a bound phone number; the device login alone makes a guest. */
    fun isLogin(): Boolean = !mobile.isNullOrEmpty()

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun isVip(): Boolean = vip_status == 1

    @get:JvmName("isVipValue")
    val isVip: Boolean get() = isVip()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gson.toJson(this))
    }

    companion object {
        private val gson = Gson()

        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            override fun createFromParcel(parcel: Parcel): UserBean =
                gson.fromJson(parcel.readString(), UserBean::class.java) ?: UserBean()

            override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
        }
    }
}
