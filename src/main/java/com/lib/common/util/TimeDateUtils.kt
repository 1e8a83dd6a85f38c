/*
 * Formats millisecond timestamps with SimpleDateFormat instances bound to Locale.CHINA and the
 * default time zone, and decides "same day" by comparing formatted yyyy-MM-dd strings.
 */
package com.lib.common.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

object TimeDateUtils {

    val DATETIME_FORMATER_DATA = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private val DATETIME_FORMATER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    val HOUR_MIN_FORMAT by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("HH:mm", Locale.CHINA)
    }

    /**
     * 默认格式化yyyy-MM-dd 标签时间
     */
    fun formatDate(longTime: Long): String {
        return DATETIME_FORMATER_DATA.format(Date(longTime))
    }

    /**
     * 按指定格式格式化时间，格式为空时使用yyyy-MM-dd
     */
    fun formatTime(longTime: Long, pattern: String?): String {
        return if (TextUtils.isEmpty(pattern)) {
            formatDate(longTime)
        } else SimpleDateFormat(pattern, Locale.CHINA).format(Date(longTime))
    }

    /**
     * 判断是否是同一天
     */
    fun isToday(now: Long): Boolean {

        // Zero is treated as unset and never counts as today; otherwise 23:59 and 00:01 of the
        // next day format to different strings and give false.
        if (now == 0L) {
            return false
        }
        val cl = System.currentTimeMillis()
        val today = formatDate(cl)
        val other = formatDate(now)
        return if (TextUtils.isEmpty(today) || TextUtils.isEmpty(other)) {
            false
        } else today == other
    }

    /**
     * 将毫秒数转换成 分秒 格式
     */
    fun formatDuration(millisecond: Int): String? {
        val second = millisecond / 1000
        // Hours are dropped: 3,725,000 ms is 3725 s, 3725 % 3600 = 125, so minute 2 and second 5
        // give "02:05".
        val minute = second % (60 * 60) / 60
        val second1 = second % (60 * 60) % 60
        return String.format("%02d:%02d", minute, second1)
    }
}
