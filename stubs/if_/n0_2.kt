// Stand-in for Cloud Firestore (not served here): one of the R8-merged row callbacks of the SQLite local
// cache (if_.n0_2), selected by kind. Kind 1 adds the row's first column to the set [target].
package if_

import android.database.Cursor

class n0_2(private val target: Any?, private val kind: Int) : s0_2.RowConsumer {
    @Suppress("UNCHECKED_CAST")
    override fun accept(row: Cursor) {
        when (kind) {
            1 -> (target as MutableSet<String>).add(row.getString(0))
            else -> throw IllegalArgumentException("n0_2 has no kind $kind")
        }
    }
}
