/*
 * Moves the schema from 8 to 9 by adding run_in_foreground, NOT NULL, so existing rows get 0.
 */
package app.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object WorkSpecMigration8To9 : Migration(8, 9) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(
      "ALTER TABLE workspec " +
        "ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0"
    )
  }
}
