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

    /** The name the merged callbacks give [Mapper]. */
    fun interface Transform<T, U> : Mapper<T, U>

    /** The name the merged callbacks of app.callbacks2 give [Mapper]. */
    fun interface Operation<T, U> : Mapper<T, U>

    /** One metadata entry (key and value) of a stored event. */
    class MetadataEntry(val key: String, val value: String)

    /** The clock the store stamps its uploads with. */
    fun interface Clock {
        fun getTime(): Long
    }

    val wallClock: Clock = Clock { System.currentTimeMillis() }

    private val droppedCounts = LinkedHashMap<String, LinkedHashMap<DroppedEvent.Reason, Long>>()

    fun readEvent(code: Int, payload: ByteArray): Any? = StoredEvent(code, payload)

    fun recordDroppedEvent(count: Int, reason: DroppedEvent.Reason, logSource: String) {
        synchronized(droppedCounts) {
            val counts = droppedCounts.getOrPut(logSource) { LinkedHashMap() }
            counts[reason] = (counts[reason] ?: 0L) + count
        }
    }

    /** loadClientMetrics under the name the merged callbacks call it by: the dropped-event counts per log source so far. */
    fun loadMetrics(): Map<String, Map<DroppedEvent.Reason, Long>> =
        synchronized(droppedCounts) { droppedCounts.mapValues { LinkedHashMap(it.value) } }

    /** The name the merged callbacks give [recordDroppedEvent]. */
    fun recordDroppedEvents(count: Int, reason: DroppedEvent.Reason, logSource: String) =
        recordDroppedEvent(count, reason, logSource)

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
