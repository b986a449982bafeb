/*
 * Supplies a delete-by-id statement for UserCache entities in user_cache_data and binds each
 * entity's id as its only parameter.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.raltanex.common.data.cache.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserCacheDataDeletionAdapter extends EntityDeletionOrUpdateAdapter<UserCache> {
  public UserCacheDataDeletionAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `user_cache_data` WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UserCache entity) {
    // A null id binds SQL NULL, and `id` = NULL is never true, so such an entity deletes no row.
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
  }
}
