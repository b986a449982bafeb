/*
 * Forwards a debounced tap on a CTA button to the detail fragment with the button's root view id.
 * It then reports the CTA text as an order type when present.
 */
package app.mutualfunds.explore

import android.view.View
import app.binding5.ImageButtonItemBinding
import feature.mutualfunds.models.funddetails.MfExploreCta
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment
import app.common.view.DebouncedClickListener

class MfExploreCtaClickListener(
    val viewModel: MutualFundDetailFragment,
    val viewHolder: ImageButtonItemBinding,
    val cta: MfExploreCta
): DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        viewModel.onExploreCtaClicked(viewHolder.root.id, cta)
        cta.text?.let { viewModel.onOrderTypeClicked(it) }
    }

}
