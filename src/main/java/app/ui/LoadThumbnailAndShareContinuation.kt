/*
 * Passes false to the optional callback whenever invokeSuspend runs.
 */
package app.ui

class LoadThumbnailAndShareContinuation(private val callback: ((Boolean) -> Unit)?) {

    fun invokeSuspend() {
        callback?.invoke(false)
    }
}
