/*
 * Makes a BottomSheetDialog open fully expanded once shown, by finding its sheet container and
 * driving that container's BottomSheetBehavior.
 */
package app.payment.managesip

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import `in`.raltanex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws for any dialog that is not a BottomSheetDialog, and a missing sheet view
        // leaves the behavior null, so both calls below are skipped.
        val bsBehaviour =
            (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it)
            }
        // size the sheet to the full screen height and open it expanded
        bsBehaviour?.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        bsBehaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
