/*
 * Callbacks a host activity implements to receive NpsCtaBottomSheet's three taps.
 */
package app.nps

interface NpsSheetListener {
    fun onCloseClicked()
    fun onProceedClicked()
    fun onCancelClicked()
}
