// Stand-in for Firebase Components (firebase-components, not served here): ComponentFactory
// (R8 name f_2), which builds one component from the container's other components.
package vd

fun interface f_2<T> {
    /** Builds the component (create). */
    fun b(container: t_2): T
}
