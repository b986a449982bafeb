/*
 * Works on the application's database2 directly, without any screen. A second CommonCache insert
 * with the same key replaces the first row. UserCache inserts either keep a bounded list per type
 * or replace per type, chosen by their extra arguments. Each test runs its DAO calls on
 * Dispatchers.IO through onIo.
 */
package com.raltanex.common.data.cache

import app.cache.CommonCache
import app.cache.UserCache
import com.raltanex.android.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Room database (AppDatabase_Impl, the file App opens) and its two caches, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Taken from the running App instance, so the tests use the same database object the app uses.
     */
    private val db = (RuntimeEnvironment.getApplication() as App).database2

    @Test
    fun commonCacheKeepsOneRowPerKey() = onIo {
        val dao = db.cacheDao()
        dao.insertAll(CommonCache("profile", "{\"v\":1}", null))
        // The same key "profile" again, so getByKey must return this second row with its new value
        // and "meta", not the first.
        dao.insertAll(CommonCache("profile", "{\"v\":2}", "meta"))
        assertEquals(CommonCache("profile", "{\"v\":2}", "meta"), dao.getByKey("profile"))

        dao.deleteByKey("profile")
        assertNull(dao.getByKey("profile"))
    }

    @Test
    fun userCacheAppendsUpToTheLimitOrReplacesPerType() = onIo {
        val dao = db.settingsDao()
        // Three inserts at times 1 to 3 with 2 as the second argument. getRecent asks for up to 10
        // but gets only two, newest first, so "search 1" was dropped.
        for (time in 1L..3L) dao.insert(UserCache("", "search $time", "recent_search", time), 2, null)
        assertEquals(listOf("search 3", "search 2"), dao.getRecent(10, "recent_search").map { it.value })

        // With "replace" and no limit, the second theme insert replaces the first, leaving only
        // "dark".
        dao.insert(UserCache("", "light", "theme", 10L), null, "replace")
        dao.insert(UserCache("", "dark", "theme", 11L), null, "replace")
        assertEquals(listOf("dark"), dao.getRecent(10, "theme").map { it.value })

        dao.clear()
        // Checked on recent_search, so clear must empty types other than the one inserted last.
        assertEquals(emptyList<UserCache>(), dao.getRecent(10, "recent_search"))
    }

    /** The app reads its database off the main thread (Room refuses main-thread queries there). */
    private fun onIo(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }
}
