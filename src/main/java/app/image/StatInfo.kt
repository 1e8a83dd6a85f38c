package app.image

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "stat_info")
data class Stat(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    val eventId: String,
    val pageId: String, // 页面ID
    val eventType: String, // 事件类型
    val defArgs: Map<String, String>?,
    val timestamp: Long, // 时间
    val userId: String, // 用户ID
    val loginStatus: Boolean, // 登录状态
    var sent: Int,
)
