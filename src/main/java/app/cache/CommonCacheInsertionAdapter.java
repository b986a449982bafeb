/*
 * Writes CommonCache entities as key, value and meta columns using INSERT OR REPLACE, so a row
 * that hits a uniqueness conflict replaces the old one instead of failing; bind fills the three
 * placeholders for each entity.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;

import com.raltanex.common.data.cache.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommonCacheInsertionAdapter extends EntityInsertionAdapter<CommonCache> {
  public CommonCacheInsertionAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `CommonCache` (`key`,`value`,`meta`) VALUES (?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final CommonCache entity) {
    // Indexes start at 1 and follow the column order of the INSERT text; each null field becomes
    // SQL NULL.
    if (entity.key == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.key);
    }
    if (entity.value == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.value);
    }
    if (entity.meta == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.meta);
    }
  }
}
