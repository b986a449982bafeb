// Stand-in for Cloud Firestore (not served here): its util.Function, under the name mapping.RowMapper that
// the app's R8 build gives it: turns one input (such as a query row) into a value.
package mapping

fun interface RowMapper<T, U> {
    fun apply(input: T): U
}
