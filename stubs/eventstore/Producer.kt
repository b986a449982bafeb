// Stand-in for Firebase transport runtime's SQLiteEventStore.Producer (com.google.android.datatransport:transport-runtime
// is not served): a step run against the event database (for example beginning its transaction).
package eventstore

fun interface Producer<T> {
    fun produce(): T
}
