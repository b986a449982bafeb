/*
 * Supplies the SQL for the shared statement that deletes every row of commoncache;
 * CommonCacheDaoImpl.clearAll runs it with nothing to bind.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.raltanex.common.data.cache.AppDatabase;

public final class CommonCacheDeleteAllQuery extends SharedSQLiteStatement {
  public CommonCacheDeleteAllQuery(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM commoncache";
    return _query;
  }
}
