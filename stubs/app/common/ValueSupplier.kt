// Stand-in for Cloud Firestore's util.Supplier (firebase-firestore is not served), under the name
// app.common.ValueSupplier that the app's R8 build gives it: gives a value on each call.
package app.common

fun interface ValueSupplier<T> {
    fun get(): T
}
