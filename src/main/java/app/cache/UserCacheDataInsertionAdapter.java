/*
 * Writes UserCache entities into user_cache_data as id, value, dataType and timeStamp using INSERT
 * OR REPLACE, so a row that hits a uniqueness conflict replaces the old one; bind fills the four
 * placeholders in that order.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;

import com.raltanex.common.data.cache.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserCacheDataInsertionAdapter extends EntityInsertionAdapter<UserCache> {
  public UserCacheDataInsertionAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_cache_data` (`id`,`value`,`dataType`,`timeStamp`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UserCache entity) {
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
    if (entity.value == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.value);
    }
    if (entity.dataType == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.dataType);
    }
    // Unlike the string fields, timeStamp is bound with no null check.
    statement.bindLong(4, entity.timeStamp);
  }
}
