package s2

import androidx.sqlite.db.SupportSQLiteDatabase

/** The SQLite database Room migrations run on, under its R8 name: q = execSQL. */
class c_2(val database: SupportSQLiteDatabase) {
    fun q(sql: String) {
        database.execSQL(sql)
    }
}
