/*
 * Implements UserCacheDao by hand over Room's low-level query and statement helpers, keeping a
 * bounded history of UserCache rows for each dataType. insert rewrites the id and writes the row
 * in its own transaction. It then calls countByDataType and getOldest to decide whether delete
 * should drop the oldest row of that dataType. getRecent and getOldest map cursor columns back
 * into UserCache objects, and clear empties the table through a prepared statement. Every method
 * blocks, and each checks that it is not running inside a suspending transaction.
 */
package app.cache

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.raltanex.common.data.cache.AppDatabase

class UserCacheDaoImpl(private val __db: AppDatabase) : UserCacheDao {

    private val __insertionAdapterOfUserCache = UserCacheDataInsertionAdapter(__db)
    private val __deletionAdapterOfUserCache = UserCacheDataDeletionAdapter(__db)
    private val __preparedStmtOfClear = UserCacheDataDeleteAllQuery(__db)

    override fun insert(userCache: UserCache, limit: Int?, onConflict: String?) {
        // Any value other than exactly "replace", including null, takes the timestamp-id branch.
        val onConflictBoolean = onConflict == "replace"
        val dataType = userCache.dataType
        if (onConflictBoolean) {
            // "replace" keeps a single row per dataType by deriving the id from it
            val finalCache = userCache.copy(id = userCache.dataType.hashCode().toString())
            __db.assertNotSuspendingTransaction()
            __db.beginTransaction()
            try {
                __insertionAdapterOfUserCache.insert(finalCache)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } else {
            // The id becomes the timestamp, so two entries written with the same timeStamp end up
            // with the same id.
            val finalCache = userCache.copy(id = userCache.timeStamp.toString())
            __db.assertNotSuspendingTransaction()
            __db.beginTransaction()
            try {
                __insertionAdapterOfUserCache.insert(finalCache)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
        // Trimming runs after the insert transaction has ended, as separate queries, so the count
        // already includes the new row.
        val count = countByDataType(dataType)
        // At most one row is removed per call. With the default limit of 50, a 51st row of a
        // dataType triggers deletion of the oldest and leaves 50. If the count were already 53, it
        // only drops to 52.
        if (count > (limit ?: 50)) {
            //remove the oldest entry.
            val oldest = getOldest(dataType)
            oldest?.let { delete(it) }
        }
    }
    
    override fun getRecent(limit: Int, dataType: String?): ArrayList<UserCache> {
        // Binding null makes the filter `IN (NULL)`, which matches no row, so a null dataType
        // yields an empty list. Otherwise the newest rows come first, up to limit.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_cache_data WHERE `dataType` IN (?) ORDER BY timeStamp DESC LIMIT (?)", 2)
        if (dataType == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, dataType)
        }
        _statement.bindLong(2, limit.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfValue = getColumnIndexOrThrow(_cursor, "value")
            val _cursorIndexOfDataType = getColumnIndexOrThrow(_cursor, "dataType")
            val _cursorIndexOfTimeStamp = getColumnIndexOrThrow(_cursor, "timeStamp")
            // Capacity is preset from the cursor's row count, so the list does not need to grow
            // while rows are added.
            val _result = ArrayList<UserCache>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: UserCache
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpValue: String
                _tmpValue = _cursor.getString(_cursorIndexOfValue)
                val _tmpDataType: String
                _tmpDataType = _cursor.getString(_cursorIndexOfDataType)
                val _tmpTimeStamp: Long
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
                _item = UserCache(_tmpId,_tmpValue,_tmpDataType,_tmpTimeStamp)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing the cursor and releasing the pooled statement happen even if a column lookup
            // throws.
            _cursor.close()
            _statement.release()
        }
    }
    
    override fun clear() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction starts and handed back in the finally
        // block after the transaction ends.
        val _stmt = __preparedStmtOfClear.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfClear.release(_stmt)
        }
    }
    
    /**
     * Deletes the given row in its own transaction. insert uses it to evict the oldest entry of a
     * dataType.
     */
    fun delete(userCache: UserCache) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfUserCache.handle(userCache)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
    
    fun getOldest(dataType: String?): UserCache? {
        // SQLite matches column names case-insensitively, so `timestamp` resolves to the timeStamp
        // column. Ascending order with LIMIT 1 picks the oldest row, and a null dataType matches
        // none.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_cache_data WHERE `dataType` IN (?) ORDER BY timestamp ASC LIMIT 1", 1)
        if (dataType == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, dataType)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfValue = getColumnIndexOrThrow(_cursor, "value")
            val _cursorIndexOfDataType = getColumnIndexOrThrow(_cursor, "dataType")
            val _cursorIndexOfTimeStamp = getColumnIndexOrThrow(_cursor, "timeStamp")
            val _result: UserCache?
            if(_cursor.moveToFirst()) {
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpValue: String
                _tmpValue = _cursor.getString(_cursorIndexOfValue)
                val _tmpDataType: String
                _tmpDataType = _cursor.getString(_cursorIndexOfDataType)
                val _tmpTimeStamp: Long
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
                _result = UserCache(_tmpId,_tmpValue,_tmpDataType,_tmpTimeStamp)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
    
    fun countByDataType(dataType: String?): Int {
        // COUNT of the column counts matching non-null values, so a null dataType counts zero
        // rows.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(`dataType`) FROM user_cache_data WHERE `dataType` IN (?)", 1)
        if (dataType == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, dataType)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            // An aggregate query returns one row, and the fallback to 0 covers a cursor without
            // one.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
