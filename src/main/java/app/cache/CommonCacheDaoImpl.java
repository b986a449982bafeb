/*
 * Implements cache reads and writes for the commoncache table on a Room database. Inserts use the
 * insertion adapter and deletes use two shared statements, each run in its own transaction that
 * commits only when the write returns normally. The direct read binds one key and maps the first
 * matching row, if any, to a CommonCache. The observed read gives its bound query to
 * CommonCacheQueryCallable, which the invalidation tracker reruns after commoncache changes.
 */
package app.cache;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import com.raltanex.common.data.cache.AppDatabase;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommonCacheDaoImpl implements CommonCacheDao {
  /**
   * Used by every method here, and read directly by CommonCacheQueryCallable, which runs the
   * observed query against it.
   */
  public final RoomDatabase __db;

  public final CommonCacheInsertionAdapter __insertionAdapterOfCommonCache;

  public final CommonCacheDeleteByKeysQuery __preparedStmtOfDeleteByKeys;

  public final CommonCacheDeleteAllQuery __preparedStmtOfClearAll;

  public CommonCacheDaoImpl(@NonNull final AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonCache = new CommonCacheInsertionAdapter(__db);
    new CommonCacheDeletionAdapter(__db);
    this.__preparedStmtOfDeleteByKeys = new CommonCacheDeleteByKeysQuery(__db);
    this.__preparedStmtOfClearAll = new CommonCacheDeleteAllQuery(__db);
  }

  @Override
  public void insertAll(final CommonCache... obj) {
    // Throws when a suspending transaction is open, since this method does blocking work on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so a throw part way through leaves none of the
      // rows written; an empty array commits with nothing written.
      __insertionAdapterOfCommonCache.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeys.acquire();
    // A null key binds SQL NULL, and `key` IN (NULL) matches no row, so deleting a null key
    // removes nothing.
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside the finally block, so the statement goes back to
      // its shared holder even when the delete throws.
      __preparedStmtOfDeleteByKeys.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public CommonCache getByKey(final String key) {
    final String _sql = "SELECT * FROM commoncache WHERE `key` IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final CommonCache _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
        }
        _result = new CommonCache(_tmpKey,_tmpValue,_tmpMeta);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CommonCache> observeByKey(final String key) {
    final String _sql = "SELECT * FROM commoncache WHERE `key` IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once, with no null branch; this same bound statement is rerun on each table change and
    // is released by the callable.
    _statement.bindString(1, key);
    return __db.getInvalidationTracker().createLiveData(new String[] {"commoncache"}, false, new CommonCacheQueryCallable(this, _statement));
  }
}
