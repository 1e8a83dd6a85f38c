/*
 * Binds a StatInfo's id into a DELETE on stat_info, so Room's batch delete removes one row per
 * entity by id and ignores every other field.
 */
package app.image;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.jzdj.log.StatDatabase;

public final class StatInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<StatInfo> {
    public StatInfoDeleteAdapter(StatDatabase statDatabase) {
        super(statDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `stat_info` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StatInfo entity) {
        statement.bindLong(1, entity.id);
    }
}
