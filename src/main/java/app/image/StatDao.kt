/*
 * Room data access object for the stat_info table. Inserts and updates replace rows on key
 * conflict, and size emits the row count as a Flow that re-emits when the table changes. getStats
 * returns up to limit rows, in no specified order.
 */
package app.image

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface StatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStat(info: StatInfo): Long

    @Query("SELECT COUNT(*) FROM stat_info")
    fun size(): Flow<Long>

    @Delete
    suspend fun delete(stats: List<StatInfo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(stats: List<StatInfo>)

    @Query("SELECT * FROM stat_info LIMIT :limit")
    suspend fun getStats(limit: Int): List<StatInfo>
}
