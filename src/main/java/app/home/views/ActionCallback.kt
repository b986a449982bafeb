/*
 * Single-method functional interface for a no-argument, no-result action callback.
 */
package app.home.views

fun interface ActionCallback {

    fun onAction()

}
