/*
 * Rewrites a stored StatInfo row by id, binding all nine columns and then the id again for the
 * WHERE clause; StatInfoDaoImpl.update runs it over a whole list inside one transaction.
 */
package app.image;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.jz.jzdj.log.StatDatabase;
import com.lib.common.ext.CommExtKt;

import java.util.Map;

public final class StatInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<StatInfo> {
    public final StatInfoDaoImpl dao;

    @Override
    public String createQuery() {
        // OR REPLACE makes a uniqueness conflict caused by the new values delete the conflicting
        // row instead of failing; an entity whose id has no row changes nothing.
        return "UPDATE OR REPLACE `stat_info` SET `id` = ?,`eventId` = ?,`pageId` = ?,`eventType` = ?,`defArgs` = ?,`timestamp` = ?,`userId` = ?,`loginStatus` = ?,`sent` = ? WHERE `id` = ?";
    }

    public StatInfoUpdateAdapter(StatInfoDaoImpl statInfoDaoImpl, StatDatabase database) {
        super(database);
        this.dao = statInfoDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StatInfo entity) {
        // Parameter 1 sets id to the entity's own id, so a matched row keeps its id; parameter 10
        // repeats it for the WHERE match.
        statement.bindLong(1, entity.id);
        String eventId = entity.eventId;
        if (eventId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, eventId);
        }
        String pageId = entity.pageId;
        if (pageId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, pageId);
        }
        String eventType = entity.eventType;
        if (eventType == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, eventType);
        }
        this.dao.mapConverter.getClass();

        // defArgs is stored as a JSON string
        String json;
        Map<String, String> defArgs = entity.defArgs;
        if (defArgs != null) {
            // JSON is produced the same way as in the insert adapter, so getStats parses rows
            // written by either path alike.
            JsonElement jsonVar = CommExtKt.getGson().toJsonTree(defArgs);
            json = jsonVar.toString();
        } else {
            json = null;
        }
        if (json == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, json);
        }
        statement.bindLong(6, entity.timestamp);
        String userId = entity.userId;
        if (userId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, userId);
        }
        // Stored as 1 or 0 so getStats' != 0 test restores the boolean.
        statement.bindLong(8, entity.loginStatus ? 1 : 0);
        statement.bindLong(9, entity.sent);
        // Tenth parameter selects the row to change; it must equal the value bound first.
        statement.bindLong(10, entity.id);
    }
}
