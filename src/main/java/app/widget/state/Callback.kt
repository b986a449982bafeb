/*
 * Functional interface for a single no-argument action.
 */
package app.widget.state

fun interface Callback {
    fun execute()
}
