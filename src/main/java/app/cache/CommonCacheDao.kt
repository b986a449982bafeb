/*
 * Room DAO that reads, observes, deletes and upserts CommonCache rows by key. `key` is back-quoted
 * because KEY is an SQL keyword.
 */
package app.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CommonCacheDao {

    /**
     * IN with a single bound value acts as an equality test, so this returns null when no row has
     * the key.
     */
    @Query("SELECT * FROM common_cache WHERE `key` IN (:cacheKey)")
    fun getByKey(cacheKey: String): CommonCache?

    @Query("SELECT * FROM common_cache WHERE `key` IN (:cacheKey)")
    fun observeByKey(cacheKey: String): LiveData<CommonCache?>

    @Query("DELETE FROM common_cache WHERE `key` IN (:cacheKey)")
    fun deleteByKey(cacheKey: String)

    @Query("DELETE FROM common_cache")
    fun clearAll()

    /**
     * REPLACE overwrites any existing row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg cache: CommonCache)
}
