/*
 * Implements the stat_info data access object on Room. Inserts, updates and deletes of StatInfo
 * rows go through three statement adapters inside a write transaction, while getStats reads a
 * limited batch and size streams the row count. Each suspending method wraps its work in a
 * Callable handed to CoroutinesRoom, which runs it off the caller's thread and resumes the given
 * Continuation with the result. The insert and update adapters hold a reference back to this
 * object for its shared mapConverter, and both write the defArgs map as JSON text, which getStats
 * parses back into a Map when reading.
 */
package app.image;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jz.jzdj.log.StatDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StatInfoDaoImpl implements StatDao {
    /**
     * Room database that every query and transaction in this class runs against; the constructor
     * is given a StatDatabase.
     */
    public final RoomDatabase database;
    public final StatInfoInsertAdapter insertAdapter;
    public final StatInfoDeleteAdapter deleteAdapter;
    public final StatInfoUpdateAdapter updateAdapter;
    public final stat.Converters mapConverter = new stat.Converters();

    /**
     * mapConverter is set by its field initializer before this body runs, so the insert and update
     * adapters, which receive this object, can already reach it.
     */
    public StatInfoDaoImpl(StatDatabase __db) {
        this.database = __db;
        this.insertAdapter = new StatInfoInsertAdapter(this, __db);
        this.deleteAdapter = new StatInfoDeleteAdapter(__db);
        this.updateAdapter = new StatInfoUpdateAdapter(this, __db);
    }

    @Override
    public Object update(final List<StatInfo> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StatInfoDaoImpl.this.database.beginTransaction();
                try {
                    StatInfoDaoImpl.this.updateAdapter.handleMultiple(list);
                    StatInfoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StatInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<StatInfo> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StatInfoDaoImpl.this.database.beginTransaction();
                try {
                    StatInfoDaoImpl.this.deleteAdapter.handleMultiple(list);
                    StatInfoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StatInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertStat(final StatInfo statInfo, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                StatInfoDaoImpl.this.database.beginTransaction();
                try {
                    long insertAndReturnId = StatInfoDaoImpl.this.insertAdapter.insertAndReturnId(statInfo);
                    StatInfoDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    StatInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStats(int i, Continuation<? super List<StatInfo>> continuation) {
        // The statement comes from Room's shared pool and must be released once, which the finally
        // block does after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM stat_info LIMIT ?", 1);
        statement.bindLong(1, i);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<StatInfo>>() {
            @Override
            public List<StatInfo> call() throws Exception {
                Cursor query = DBUtil.query(StatInfoDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eventId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pageId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "defArgs");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "loginStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "sent");
                    // Presized from getCount; an empty result gives an empty list, not null.
                    ArrayList<StatInfo> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // Nullable text columns are checked with isNull so SQL NULL becomes Java
                        // null.
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        Map<String, String> map = null;
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        StatInfoDaoImpl.this.mapConverter.getClass();
                        // defArgs holds the JSON written by the adapters; NULL stays a null map,
                        // anything else is parsed back into a Map.
                        if (string4 != null) {
                            map = (Map) ad.feed.AppHelper.INSTANCE.parseJson(string4, Map.class);
                        }
                        // loginStatus is stored as an integer, so any non-zero value reads as
                        // true; sent is passed through as an int.
                        arrayList.add(new StatInfo(j, string, string2, string3, map, query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Long> size() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM stat_info", 0);
        // The statement is reused across every re-run of call, so it is released only in finalize
        // when the Callable is collected, not after each query.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"stat_info"}, new Callable<Long>() {
            public final void finalize() {
                statement.release();
            }

            @Override
            public Long call() throws Exception {
                Cursor query = DBUtil.query(StatInfoDaoImpl.this.database, statement, false, null);
                try {
                    // COUNT(*) yields one row; the moveToFirst check still gives 0 if the cursor
                    // is empty.
                    return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : 0L;
                } finally {
                    query.close();
                }
            }
        });
    }
}
