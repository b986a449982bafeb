package app.cache;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.room.RoomSQLiteQuery;

import dbutil.CursorColumns;

import java.util.concurrent.Callable;

/**
 * Runs the bound query on every call and maps only the first row to a CommonCache. Returns null
 * when no row matches.
 */
public final class CommonCacheQueryCallable implements Callable<CommonCache> {
  public final CommonCacheDaoImpl dao;
  /**
   * This statement belongs to the callable and is kept across calls, so it can run many times.
   */
  public final RoomSQLiteQuery _statement;

  @Override
  public void finalize() {
    _statement.f();
  }

  @Nullable
  @Override
  public CommonCache call() throws Exception {
    final Cursor _cursor = i1_2.v(dao.__db, _statement, false);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *.
      final int _cursorIndexOfKey = CursorColumns.columnIndexOf(_cursor, "key");
      final int _cursorIndexOfValue = CursorColumns.columnIndexOf(_cursor, "value");
      final int _cursorIndexOfMeta = CursorColumns.columnIndexOf(_cursor, "meta");
      final CommonCache _result;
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
      // The cursor is closed even if mapping throws. The statement is left for later calls.
      _cursor.close();
    }
  }

  public CommonCacheQueryCallable(CommonCacheDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }
}
