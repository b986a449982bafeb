// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the local database of queued event bundles (R8 name sa.i_2), table "queue".
// b is the measurement instance; m/n check the thread and setup; F gives the writable database;
// S/r/T begin, mark successful and end a transaction; U hands rows back for a later retry.
package sa

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class i_2(@JvmField val b: Any?, private val helper: SQLiteOpenHelper) {
    fun m() {
    }

    fun n() {
    }

    fun F(): SQLiteDatabase = helper.writableDatabase

    fun S() {
        F().beginTransaction()
    }

    fun r() {
        F().setTransactionSuccessful()
    }

    fun T() {
        F().endTransaction()
    }

    /** Counts one more failed attempt on each given row, so it is uploaded again later. */
    fun U(rowIds: List<Long>?) {
        if (rowIds == null) return
        val database = F()
        for (rowId in rowIds) {
            database.execSQL(
                "UPDATE queue SET retry_count = IFNULL(retry_count, 0) + 1 WHERE rowid = ?",
                arrayOf<Any>(rowId)
            )
        }
    }

    /** Whether any bundle is still queued. */
    fun hasQueuedBundles(): Boolean {
        val cursor = F().rawQuery("SELECT COUNT(1) FROM queue", null)
        cursor.use {
            return it.moveToFirst() && it.getLong(0) > 0
        }
    }
}
