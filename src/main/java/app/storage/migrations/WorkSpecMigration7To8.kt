package app.storage.migrations

import n2.a_2
import s2.c_2

object WorkSpecMigration7To8 : a_2(7, 8) {
  override fun a(database: c_2) {
    // IF NOT EXISTS keeps a rerun from failing when the index already exists.
    database.q("""
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """)
  }
}
