/*
 * Moves the schema from 7 to 8 by indexing workspec on period_start_time; IF NOT EXISTS allows a
 * rerun.
 */
package app.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object WorkSpecMigration7To8 : Migration(7, 8) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("""
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """)
  }
}
