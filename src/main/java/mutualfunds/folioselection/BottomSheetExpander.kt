/*
 * Expands a BottomSheetDialog to full height when it is shown. It finds the design_bottom_sheet
 * frame, sets its behavior's peek height to the display height in pixels, and sets its state to 3
 * (BottomSheetBehavior.STATE_EXPANDED). If the frame is missing, these steps are skipped. If the
 * dialog is not a BottomSheetDialog, the cast throws ClassCastException.
 */
package mutualfunds.folioselection

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.raltanex.R

class BottomSheetExpander(val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Both branches run the same steps, so any mode other than 0 behaves like mode 0.
        when (mode) {
            0 -> {
                // FolioSelectionBottomSheet behavior
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
                behavior?.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                behavior?.setState(3)
            }
            else -> {
                // MonthSipCalendarSheet behavior
                val dialogRef = dialog as BottomSheetDialog
                val parent = dialogRef.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val expandSheet = if (parent != null) BottomSheetBehavior.from(parent) else null
                expandSheet?.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                expandSheet?.setState(3)
            }
        }
    }
}
