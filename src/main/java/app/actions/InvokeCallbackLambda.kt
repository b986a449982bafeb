/*
 * Adapts a callback as a no-argument function that forwards each call to it.
 */
package app.actions

private class InvokeCallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
