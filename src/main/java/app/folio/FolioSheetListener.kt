/*
 * Callback pair a host implements to receive FolioBottomSheet's left and right card taps.
 */
package app.folio

interface FolioSheetListener  {
    fun onRightCardClick()
    fun onLeftCardClick()
}
