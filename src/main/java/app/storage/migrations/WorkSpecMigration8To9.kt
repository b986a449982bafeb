package app.storage.migrations

import n2.a_2
import s2.c_2

object WorkSpecMigration8To9 : a_2(8, 9) {
  override fun a(database: c_2) {
    // Existing rows get 0, the default that NOT NULL requires here.
    database.q(
      "ALTER TABLE workspec " +
        "ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0"
    )
  }
}
