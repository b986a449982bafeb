/*
 * A single no-argument action callback that passes no data to its implementer.
 */
package creditcard.cta

interface BottomSheetActionCallback {
    fun onAction()
}
