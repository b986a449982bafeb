package com.raltanex.common.data.cache

import androidx.room.Room
import app.cache.CommonCache
import app.cache.UserCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's Room database (AppDatabase_Impl) and its two caches, on Robolectric's SQLite. A plain Application
 * hosts it while the manifest's App is not in the build yet (see README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun commonCacheKeepsOneRowPerKey() {
        val dao = db.cacheDao()
        dao.insertAll(CommonCache("profile", "{\"v\":1}", null))
        dao.insertAll(CommonCache("profile", "{\"v\":2}", "meta"))
        assertEquals(CommonCache("profile", "{\"v\":2}", "meta"), dao.getByKey("profile"))

        dao.deleteByKey("profile")
        assertNull(dao.getByKey("profile"))
    }

    @Test
    fun userCacheAppendsUpToTheLimitOrReplacesPerType() {
        val dao = db.settingsDao()
        for (time in 1L..3L) dao.insert(UserCache("", "search $time", "recent_search", time), 2, null)
        assertEquals(listOf("search 3", "search 2"), dao.getRecent(10, "recent_search").map { it.value })

        dao.insert(UserCache("", "light", "theme", 10L), null, "replace")
        dao.insert(UserCache("", "dark", "theme", 11L), null, "replace")
        assertEquals(listOf("dark"), dao.getRecent(10, "theme").map { it.value })

        dao.clear()
        assertEquals(emptyList<UserCache>(), dao.getRecent(10, "recent_search"))
    }
}
