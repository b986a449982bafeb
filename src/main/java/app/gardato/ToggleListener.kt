/*
 * Callback that reports the position of a toggled item.
 */
package app.gardato

interface ToggleListener {
    fun onToggle(position: Int)
}
