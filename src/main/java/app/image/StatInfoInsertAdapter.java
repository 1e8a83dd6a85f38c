/*
 * Writes StatInfo entities into stat_info with INSERT OR REPLACE, binding the nine fields in
 * column order; StatInfoDaoImpl calls it through insertAndReturnId inside a transaction.
 */
package app.image;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.jz.jzdj.log.StatDatabase;
import com.lib.common.ext.CommExtKt;

import java.util.Map;

public final class StatInfoInsertAdapter extends EntityInsertionAdapter<StatInfo> {
    public final StatInfoDaoImpl dao;

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so a new entity gets its id from the database, while a
        // non-zero id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `stat_info` (`id`,`eventId`,`pageId`,`eventType`,`defArgs`,`timestamp`,`userId`,`loginStatus`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    public StatInfoInsertAdapter(StatInfoDaoImpl statInfoDaoImpl, StatDatabase database) {
        super(database);
        this.dao = statInfoDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StatInfo entity) {
        // Parameter indexes are 1-based and follow the column list in createQuery; changing either
        // alone shifts every value into the wrong column.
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
            // Gson turns the map into a JSON object, e.g. a map of "a" to "1" becomes {"a":"1"}; a
            // null map is stored as SQL NULL, which getStats reads back as a null map.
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
        // The boolean is stored as 1 or 0, matching the != 0 test in getStats.
        statement.bindLong(8, entity.loginStatus ? 1 : 0);
        statement.bindLong(9, entity.sent);
    }
}
