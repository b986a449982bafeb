// Stand-in for Firebase transport runtime's SQLiteEventStore (com.google.android.datatransport:transport-runtime
// is not served): keeps the events read back from storage and the counts of dropped events per log source.
package eventstore

import android.database.Cursor
import transportlog.DroppedEvent

open class EventStore {
    /** An event read back from storage: its priority code and its payload. */
    class StoredEvent(val code: Int, val payload: ByteArray)

    /** Turns what a query returned into a value. */
    fun interface CursorFunction {
        fun apply(input: Any?): Any?
    }

    fun interface Mapper<T, U> {
        fun apply(input: T): U
    }

    private val droppedCounts = LinkedHashMap<String, LinkedHashMap<DroppedEvent.Reason, Long>>()

    fun readEvent(code: Int, payload: ByteArray): Any? = StoredEvent(code, payload)

    fun recordDroppedEvent(count: Int, reason: DroppedEvent.Reason, logSource: String) {
        synchronized(droppedCounts) {
            val counts = droppedCounts.getOrPut(logSource) { LinkedHashMap() }
            counts[reason] = (counts[reason] ?: 0L) + count
        }
    }

    companion object {
        @JvmStatic
        fun <T> tryWithCursor(cursor: Cursor, function: Mapper<Cursor, T>): T =
            try {
                function.apply(cursor)
            } finally {
                cursor.close()
            }
    }
}
