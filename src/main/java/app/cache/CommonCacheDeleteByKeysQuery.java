/*
 * Supplies the SQL for the shared statement that deletes commoncache rows whose key equals the one
 * bound parameter, as deleteByKey uses it.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.raltanex.common.data.cache.AppDatabase;

public final class CommonCacheDeleteByKeysQuery extends SharedSQLiteStatement {
  public CommonCacheDeleteByKeysQuery(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM commoncache WHERE `key` IN (?)";
    return _query;
  }
}
