/*
 * Runs when Room upgrades the database from version 11 to 12.
 */
package app.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the `out_of_quota_policy` column to the workspec table.
 */
object WorkSpecMigration11To12 : Migration(11, 12) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // NOT NULL needs the DEFAULT so that existing workspec rows get 0 in the new column.
        db.execSQL(
            "ALTER TABLE workspec " +
                    "ADD COLUMN `out_of_quota_policy` " +
                    "INTEGER NOT NULL DEFAULT 0"
        )
    }
}
