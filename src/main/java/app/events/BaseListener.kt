package app.events

/**
 * A live-feed client the socket manager drives: connect opens the connection, stop closes it.
 */
interface BaseListener {
    fun connect()
    fun stop()
}
