/*
 * Supplies the SQL for the shared statement that deletes every row of user_cache_data, with no
 * parameters to bind.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.raltanex.common.data.cache.AppDatabase;

public final class UserCacheDataDeleteAllQuery extends SharedSQLiteStatement {
  public UserCacheDataDeleteAllQuery(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_cache_data";
    return _query;
  }
}
