package components

/** Firebase components' Provider under the name the merged code imports it by: get() hands out the component. */
fun interface ValueProvider<T> {
    fun get(): T
}
