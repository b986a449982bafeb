// Stand-in for Cloud Firestore (not served here): SQLiteSchema (R8 name if_.e1_2), which creates and
// migrates the tables of the local cache in database a.
package if_

import android.database.sqlite.SQLiteDatabase

class e1_2(@JvmField val a: SQLiteDatabase) {
    /** The database, under the name localstore.SqlSchema callers use. */
    val db: SQLiteDatabase
        get() = a
}
