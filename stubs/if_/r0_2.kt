// Stand-in for Cloud Firestore (not served here): one of the R8-merged row callbacks of the SQLite local
// cache (if_.r0_2), selected by kind. Kind 0 marks in the one-element array [target] that a row was found.
package if_

import android.database.Cursor

class r0_2(private val target: Any?, private val kind: Int) : s0_2.RowConsumer {
    @Suppress("UNCHECKED_CAST")
    override fun accept(row: Cursor) {
        when (kind) {
            0 -> (target as Array<Boolean>)[0] = true
            else -> throw IllegalArgumentException("r0_2 has no kind $kind")
        }
    }
}
