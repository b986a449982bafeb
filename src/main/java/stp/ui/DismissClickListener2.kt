/*
 * Dismisses the given SeeBenefitsBottomSheet on click, through DebouncedClickListener with an
 * interval of 500L.
 */
package stp.ui

import android.view.View
import feature.mutualfunds.ui.stp.SeeBenefitsBottomSheet
import app.common.view.DebouncedClickListener

class DismissClickListener2(
    private val dialog: SeeBenefitsBottomSheet
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        dialog.dismiss()
    }
}
