/*
 * Runs the already bound key query for the observed read and maps the first row to a CommonCache,
 * or returns null when no row matches. Because it may be called again after each change to
 * commoncache, each call closes its own cursor while the bound statement stays open across calls.
 */
package app.cache;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class CommonCacheQueryCallable implements Callable<CommonCache> {
  public final CommonCacheDaoImpl dao;
  public final RoomSQLiteQuery _statement;

  @Override
  public void finalize() {
    _statement.release();
  }

  @Nullable
  @Override
  public CommonCache call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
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
      // Releasing the statement here would break the next rerun, so only the cursor is closed.
      _cursor.close();
    }
  }

  public CommonCacheQueryCallable(CommonCacheDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }
}
