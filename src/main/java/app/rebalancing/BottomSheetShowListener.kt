/*
 * Expands the dialog's bottom sheet fully when the dialog is shown. It looks up the Material
 * design_bottom_sheet view and sets its behavior state to 3, which is expanded. If the dialog has
 * no such view, nothing changes.
 */
package app.rebalancing

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.raltanex.R

class BottomSheetShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val sheetLayout = dialog.findViewById<View?>(R.id.design_bottom_sheet)
        if (sheetLayout != null) {
            BottomSheetBehavior.from(sheetLayout).setState(3)
        }
    }
}
