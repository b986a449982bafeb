/*
 * Handles a debounced tap on the quantity info label by calling the view holder's callback with a
 * null ticker and the holding's avgQtyInfoNav android value.
 */
package feature.rewards.techstar

import android.view.View
import app.common.view.DebouncedClickListener
import feature.rewards.model.TechStarHolding

class InfoClickListener(private val holderView: TechStarHoldingViewHolder,  private val holding: TechStarHolding) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holderView.onItemClicked(null, holding.avgQtyInfoNav?.android)
    }
}
