/*
 * Shows or hides the coupon rate description on each debounced click and rotates the clicked view
 * to match. An analytics event is logged only when the description was GONE before the click.
 */
package app.toggles

import analytics.AnalyticsHelper
import android.view.View
import app.databinding.CardItemsBinding
import app.common.view.DebouncedClickListener
import feature.bonds.ui.explore.detail.BondDetailAdapter

internal class CouponRateToggle(
    private val binding: CardItemsBinding,
    private val item: BondDetailAdapter.InvestmentDetailsViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // Captured before the flip, so the check below sees the state prior to this click.
        val between = binding.couponRateDescription.visibility
        if (between == View.GONE) {
            AnalyticsHelper.track(item.itemView.context, "Bond details Details expanded", arrayOf(), false)
        }
        binding.couponRateDescription.visibility = if (binding.couponRateDescription.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Runs after the flip, so 270 means now shown and 90 means now hidden.
        view.animate().rotation(if (binding.couponRateDescription.visibility == View.VISIBLE) 270F else 90F)
    }
}
