package common

/** Firestore's util Supplier: get() gives the value (the merged code runs a local-store step through it). */
fun interface Supplier<T> {
    fun get(): T
}
