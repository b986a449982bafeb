package app.storage.migrations

import n2.a_2
import s2.c_2

object WorkSpecMigration4To5 : a_2(4, 5) {
  override fun a(database: c_2) {
    // Existing rows get -1 here; NOT NULL columns added by ALTER TABLE need a default.
    database.q("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
    database.q("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
  }
}
