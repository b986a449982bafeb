/*
 * Runs when the reason detail dialog appears, expanding its bottom sheet fully and giving the left
 * and right cards the same height.
 */
package dorsabex

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import feature.mutualfunds.ui.rebalancing.detail.ReasonDetailDialog
import `in`.raltanex.R

class DialogShowListener(val dialog: Dialog, val detailDialog: ReasonDetailDialog) : DialogInterface.OnShowListener {


    override fun onShow(dialogInterface: DialogInterface) {
        // If no bottom sheet view is found, the expansion step is skipped.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.also {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // Give both cards the height of the taller one
        detailDialog.binding?.apply {

            val rightCardHeight = rightCard.height

            val leftCardHeight = leftCard.height

            // With equal heights the else branch sets the left card to its own height, leaving
            // both unchanged.
            if (leftCardHeight > rightCardHeight)
                rightCard.setHeight(leftCardHeight)
            else
                leftCard.setHeight(rightCardHeight)
        }
    }

}
