/*
 * Room entity for one stat event in table stat_info; an id of 0 lets Room generate the key on
 * insert, and sent stays mutable for later updates.
 */
package app.image

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stat_info")
data class StatInfo(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0L,
    @JvmField val eventId: String,
    @JvmField val pageId: String, // 页面ID
    @JvmField val eventType: String, // 事件类型
    @JvmField val defArgs: Map<String, String>?,
    @JvmField val timestamp: Long, // 时间
    @JvmField val userId: String, // 用户ID
    @JvmField val loginStatus: Boolean, // 登录状态
    @JvmField var sent: Int,
)
