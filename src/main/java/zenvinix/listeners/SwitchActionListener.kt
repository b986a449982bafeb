/*
 * Callback pair: a nullable outcome with a message, or a message alone.
 */
package zenvinix.listeners

interface SwitchActionListener {
    fun onResult(result: Boolean?, message: String?)
    fun onMessage(message: String?)
}
