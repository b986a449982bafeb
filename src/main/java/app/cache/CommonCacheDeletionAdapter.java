/*
 * Supplies a delete-by-key statement for CommonCache entities and binds each entity's key as its
 * only parameter.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.raltanex.common.data.cache.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommonCacheDeletionAdapter extends EntityDeletionOrUpdateAdapter<CommonCache> {
  public CommonCacheDeletionAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `CommonCache` WHERE `key` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final CommonCache entity) {
    // A null key binds SQL NULL, and `key` = NULL is never true, so such an entity deletes no row.
    if (entity.key == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.key);
    }
  }
}
