/*
 * Room database holding the queued StatInfo rows that LogReporter stores and uploads.
 */
package com.jz.jzdj.log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.ad.AppUtils2
import stat.Converters
import app.image.StatDao
import app.image.StatInfo

@Database(entities = [StatInfo::class], version = 1)
@TypeConverters(Converters::class)
abstract class StatDatabase : RoomDatabase() {

    abstract fun statDao(): StatDao

    companion object {

        /**
         * One shared instance, built on first access; a schema version change drops existing rows
         * instead of migrating them.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                AppUtils2.getAppContext(),
                StatDatabase::class.java,
                "stat_db",
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
