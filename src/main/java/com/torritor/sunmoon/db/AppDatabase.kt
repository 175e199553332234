/*
 * Keeps one process-wide Room database named sunmoon.db, built on the first request and reached
 * through getDao.
 */
package com.torritor.sunmoon.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import unnamed.LocationDao

/**
 * Room database
 *   sunmoon.db
 */
abstract class AppDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building a database.
         */
        fun getDatabase(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * The application context keeps the cached instance from holding on to a caller's
         * Activity.
         */
        private fun buildDatabase(context: Context) = Room
            .databaseBuilder(
                context.applicationContext, AppDatabase::class.java, "sunmoon.db"
            )
            .build()
    }

    abstract fun getDao(): LocationDao
}
