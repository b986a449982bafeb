package app.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Replaces NULL values in the workspec network type and content URI trigger columns with defaults.
 */
object WorkSpecMigration12To13 : Migration(12, 13) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Only NULL rows change, and existing values are left untouched.
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        // x'' is a zero-length blob literal that replaces NULL values.
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
