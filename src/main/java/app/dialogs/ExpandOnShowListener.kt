/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown, by setting the behaviour
 * state of the Material sheet view. Any dialog that is not a BottomSheetDialog makes the cast
 * throw.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.raltanex.R

class ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

}
