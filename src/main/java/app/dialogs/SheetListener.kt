/*
 * Callbacks CommonBottomSheet makes for its button taps and dismissal.
 */
package app.dialogs

interface SheetListener {
    fun onCtaClick()
    fun onSecondaryClick()
    fun onDismiss()
    fun onCloseClick()
}
