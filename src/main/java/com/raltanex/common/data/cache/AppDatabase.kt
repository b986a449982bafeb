/*
 * Abstract Room database exposing the UserCacheDao and CommonCacheDao accessors to callers.
 */
package com.raltanex.common.data.cache

import androidx.room.RoomDatabase
import app.cache.CommonCacheDao
import app.cache.UserCacheDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun settingsDao(): UserCacheDao
    abstract fun cacheDao(): CommonCacheDao
}
