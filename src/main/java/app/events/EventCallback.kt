/*
 * Listener for progress as current of total, and described status events.
 */
package app.events

interface EventCallback {
    fun onProgress(current: Int, total: Int)
    fun onEvent(status: String, eventDesc: String)
}
