package app.actions

import android.app.Dialog
import android.content.DialogInterface

/**
 * Opens a bottom sheet dialog fully expanded when it is shown (the sheet's own dialog is the one
 * passed to onShow).
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as? Dialog ?: return
        app.rebalancing.BottomSheetShowListener(dialog).onShow(dialogInterface)
    }
}
