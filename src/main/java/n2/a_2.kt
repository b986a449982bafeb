package n2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's Migration under its R8 name: a = migrate, on the database under its R8 name s2.c_2. */
abstract class a_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(database: s2.c_2)

    override fun migrate(db: SupportSQLiteDatabase) {
        a(s2.c_2(db))
    }
}
