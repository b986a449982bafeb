// Stand-in for Firebase transport runtime's SQLiteEventStore.Function (com.google.android.datatransport:transport-runtime
// is not served): turns what a query returned into a value.
package sqlite

fun interface CursorFunction<T, U> {
    fun apply(input: T): U
}
