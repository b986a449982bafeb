// Stand-in for a bundled SDK's three-event listener (not served) as the merged callbacks call it: one
// method per event kind.
package listeners

interface EventListener {
    fun onPrimaryEvent()

    fun onSecondaryEvent()

    fun onFallbackEvent()
}
