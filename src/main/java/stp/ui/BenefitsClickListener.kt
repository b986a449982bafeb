/*
 * A debounced click handler that opens SeeBenefitsBottomSheet with the fragment's benefits detail
 * as a parcelable argument.
 */
package stp.ui

import android.os.Bundle
import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment
import feature.mutualfunds.ui.stp.SeeBenefitsBottomSheet

class BenefitsClickListener(
    private val fragment: NormalStpSelectionFragment
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Nothing opens while benefitsDetail is null.
        fragment.benefitsDetail?.let {
            val bottomSheet = SeeBenefitsBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("data", it)
            bottomSheet.arguments = bundle
            // The sheet's simple class name is used as its fragment tag in the child fragment
            // manager.
            bottomSheet.show(
                fragment.childFragmentManager,
                SeeBenefitsBottomSheet::class.java.simpleName
            )
        }
    }
}
