// Stand-in for Firebase Components (firebase-components, not served here): ComponentContainer
// (R8 name t_2), which hands a component factory the components it depends on.
package vd

interface t_2 {
    /** The registered component of type [anInterface], or null when there is none (get). */
    fun <T> a(anInterface: Class<T>): T?

    /** Every registered component of type [anInterface] (setOf). */
    fun <T> setOf(anInterface: Class<T>): Set<T>

    /** A handle that looks the component of type [anInterface] up when called (getProvider). */
    fun <T> e(anInterface: Class<T>): () -> T? = { a(anInterface) }
}
