// Stand-in for a Firebase transport runtime store operation (datatransport is not served), under the
// name persistence.StoreOperation that the app's R8 build gives it: work done on the event store.
package persistence

fun interface StoreOperation {
    fun perform(): Any?
}
