/*
 * Adapts a consumer of T to accept T?, calling c for non-null values and silently dropping nulls.
 */
package app.ui

class NonNullConsumer<T>(private val c: (T) -> Unit) : (T?) -> Unit {
    override fun invoke(t: T?) {
        t?.let {
            c.invoke(it)
        }
    }
}
