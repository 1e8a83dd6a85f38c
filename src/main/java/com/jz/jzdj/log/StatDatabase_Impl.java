/*
 * Database implementation for the single stat_info table of logged events. createOpenHelper hands
 * Room a delegate for schema version 1 that creates, drops, validates and opens the database.
 * onOpen stores the open database and starts invalidation tracking before forwarding to the
 * registered callbacks. clearAllTables empties the table outside the main thread, and statDao
 * lazily builds one DAO bound to this instance.
 */
package com.jz.jzdj.log;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.image.StatDao;
import app.image.StatInfoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatDatabase_Impl extends StatDatabase {
   public static final int DEFAULT_FLAG;
   /**
    * Volatile so that the unlocked read in statDao sees a fully built DAO once another thread has
    * published it.
    */
   public volatile StatInfoDaoImpl dao;

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The helper is built through the configured factory. The RoomOpenHelper callback runs the
      // delegate below at create, migrate, validate and open time, and the Delegate argument 1 is
      // the schema version it reports.
      return configuration.sqliteOpenHelperFactory.create(
         SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(
               new RoomOpenHelper(
                  configuration,
                  new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
         // Column nullability here must match onValidateSchema. Only defArgs may be NULL, and id
         // is an autoincrementing primary key.
         _db.execSQL("CREATE TABLE IF NOT EXISTS `stat_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `defArgs` TEXT, `timestamp` INTEGER NOT NULL, `userId` TEXT NOT NULL, `loginStatus` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
         _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
         // The value written here is the same string passed as the first hash argument below, so a
         // later open can compare what is stored with what the code expects.
         _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '450a48e4ad51c37d6b62122e90f1c7fa')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
         // Only stat_info is dropped. Each registered callback is then told that a destructive
         // migration happened.
         _db.execSQL("DROP TABLE IF EXISTS `stat_info`");
         int defaultFlag = StatDatabase_Impl.DEFAULT_FLAG;
         // mCallbacks is null when no callbacks were registered. The size is read once, so the
         // list is expected not to change while callbacks run.
         List<? extends Callback> _callbacks = StatDatabase_Impl.this.mCallbacks;
         if (_callbacks != null) {
            int _i = 0;

            for (int _size = _callbacks.size(); _i < _size; _i++) {
               ((Callback)StatDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
            }
         }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
         int defaultFlag = StatDatabase_Impl.DEFAULT_FLAG;
         List<? extends Callback> _callbacks = StatDatabase_Impl.this.mCallbacks;
         if (_callbacks != null) {
            int _i = 0;

            for (int _size = _callbacks.size(); _i < _size; _i++) {
               ((Callback)StatDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
            }
         }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
         int defaultFlag = StatDatabase_Impl.DEFAULT_FLAG;
         // The database is stored and the invalidation tracker set up before any callback runs, so
         // a callback that queries through this instance finds it ready.
         StatDatabase_Impl.this.mDatabase = _db;
         StatDatabase_Impl.this.internalInitInvalidationTracker(_db);
         List<? extends Callback> _callbacks = StatDatabase_Impl.this.mCallbacks;
         if (_callbacks != null) {
            int _i = 0;

            for (int _size = _callbacks.size(); _i < _size; _i++) {
               ((Callback)StatDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
            }
         }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
         // Any FTS sync triggers are dropped before a migration runs. onPostMigrate then has
         // nothing to add.
         DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
         // This is the expected schema. Each Column gets the name, SQL type, not-null flag,
         // primary-key position (1 for id, 0 for the rest) and no default value.
         HashMap<String, TableInfo.Column> _columnsStatInfo = new HashMap<>(9);
         _columnsStatInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
         _columnsStatInfo.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, 1));
         _columnsStatInfo.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, 1));
         _columnsStatInfo.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
         _columnsStatInfo.put("defArgs", new TableInfo.Column("defArgs", "TEXT", false, 0, null, 1));
         _columnsStatInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
         _columnsStatInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
         _columnsStatInfo.put("loginStatus", new TableInfo.Column("loginStatus", "INTEGER", true, 0, null, 1));
         _columnsStatInfo.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, 1));
         HashSet<TableInfo.ForeignKey> _foreignKeysStatInfo = new HashSet<>(0);
         HashSet<TableInfo.Index> _indicesStatInfo = new HashSet<>(0);
         TableInfo _infoStatInfo = new TableInfo("stat_info", _columnsStatInfo, _foreignKeysStatInfo, _indicesStatInfo);
         // The actual table is read from disk, and any difference in columns, foreign keys or
         // indices fails validation. For example, a nullable eventId on disk would make the
         // Expected and Found text in the message differ on that column.
         TableInfo _existingStatInfo = TableInfo.read(_db, "stat_info");
         if (!_infoStatInfo.equals(_existingStatInfo)) {
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(
               false, "stat_info(com.jz.jzdj.log.Stat).\n Expected:\n" + _infoStatInfo + "\n Found:\n" + _existingStatInfo
            );
            return result;
         } else {
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(true, null);
            return result;
         }
      }
   },
   "450a48e4ad51c37d6b62122e90f1c7fa",
   "079ef39fe8899ca71895c8ae1bd9daa8"
            )
         )
         .build()
      );
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // There are no shadow tables or views, and stat_info is the only table whose changes are
      // tracked for observers.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      Map<String, Set<String>> _viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"stat_info"});
   }

   @Override
   public final void clearAllTables() {
      // This throws on the main thread because the delete, checkpoint and VACUUM all block on disk
      // work.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `stat_info`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // These steps run in finally, so the checkpoint still happens if the delete fails. VACUUM
         // is skipped while an outer transaction is still open, because SQLite cannot VACUUM
         // inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      // StatDao is registered with an empty list, meaning it needs no type converters.
      _typeConvertersMap.put(StatDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
      return _autoMigrations;
   }

   @Override
   public final StatDao statDao() {
      // This is double-checked locking. The unlocked read returns a cached DAO cheaply, and the
      // second null check inside the lock stops two threads from each creating one.
      if (this.dao != null) {
         return this.dao;
      } else {
         synchronized (this) {
            if (this.dao == null) {
               this.dao = new StatInfoDaoImpl(this);
            }

            return this.dao;
         }
      }
   }
}
