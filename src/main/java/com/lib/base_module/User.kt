/*
 * Keeps the current user in memory, backed by the parcelable stored under "user_token", and
 * mirrors the user's VIP state into observable LiveData. get reloads from storage after clear or
 * set marks the cache stale. set persists the user and keeps the old token when the new one is
 * empty. It also signals a user switch, records the first server timestamp and restarts the VIP
 * expiry timer.
 */
package com.lib.base_module

import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.user.UserBean
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import eventpkg.EventMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pageutilpkg.AppHelper

object User {
    private var _user: UserBean? = null

    private var onSetListener: ((user: UserBean) -> Unit)? = null

    /**
     * When true, the next get rereads storage instead of returning _user.
     */
    private var changed = false

    //VIP、授权用户
    var isVip = MutableLiveData(false)

    private var vipCountJob: Job? = null

    private fun fitUserVipState(it: UserBean) {
        val isUserVip = it.vip_status == 1
        if (isVip.value != isUserVip) {
            // Writes directly on the main thread and posts otherwise, because setValue must run on
            // the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                isVip.value = isUserVip
            } else {
                isVip.postValue(isUserVip)
            }
        }

        // Any earlier expiry timer is dropped, so only the latest user's countdown can flip isVip.
        vipCountJob?.cancel()
        vipCountJob = null

        if (!isUserVip) return
        // Timestamps are in seconds: an expiry of 1000 and a current time of 940 give 60, so isVip
        // turns false after 60000 ms.
        val leftVipTime = it.vip_expired_timestamp - it.current_timestamp
        if (leftVipTime <= 0) return
        vipCountJob = mainScope.launch {
            delay(leftVipTime * 1000)
            isVip.value = false
        }
    }


    fun clear() {
        changed = true
    }


    fun get(): UserBean? {
        if (changed) {
            //重新从缓存中读取用户信息
            _user = SPUtils.getParcelable(
                UserBean::class.java,
                "user_token"
            ) as UserBean?
            changed = false
        } else {
            if (_user == null) {


                //保证重置一次UUID后内存都读不到任何内容
                if (SPUtils.getValue(
                        "sp_key_new_random_uuid",
                        true, false
                    ) == false
                ) {
                    _user = SPUtils.getParcelable(
                        UserBean::class.java,
                        "user_token"
                    ) as UserBean?
                }
            }
        }
        return _user
    }

    fun isNewUser(user: UserBean?): Boolean {
        if (user == null) return false
        val localUser = get()
        // With no stored user, the id is compared against null, so the given user counts as new.
        return localUser?.user_id != user.user_id
    }

    fun set(user: UserBean?, isNewUser: () -> Unit = {}) {
        if (user == null) return
        val oldUser = get()
        if (TextUtils.isEmpty(user.token) && oldUser != null) {
            user.token = oldUser.token
        }
        if (oldUser != null && user.user_id != oldUser.user_id) {
            //设置UserBean之前发送新用户信息已切换的事件通知
            ad.feed.AppHelper.postEvent(EventMessage<Any>(1116))
            isNewUser.invoke()
        }
        //写入SP
        SPUtils.getMmkv(false).mmkv.encode("user_token", user)
        val currentTimestamp = user.current_timestamp
        // Records the first valid server timestamp only once
        synchronized(AppHelper) {
            // Only a positive timestamp is accepted, and only the first one, paired with the
            // seconds elapsed since boot.
            if (currentTimestamp > 0 && !AppHelper.timestampInitialized) {
                val elapsedSeconds = SystemClock.elapsedRealtime() / 1000
                AppHelper.serverTimestamp = currentTimestamp
                AppHelper.elapsedSeconds = elapsedSeconds
                AppHelper.timestampInitialized = true
            }
        }
        fitUserVipState(user)
        // Marks the cache stale so the next get rereads what was just encoded.
        changed = true
        onSetListener?.invoke(user)
    }

    fun setOnUserInfoSetListener(listener: ((user: UserBean) -> Unit)) {
        this.onSetListener = listener
    }

    fun isVipUser() = get()?.isVip() == true


}
