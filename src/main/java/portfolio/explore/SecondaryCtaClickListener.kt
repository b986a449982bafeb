/*
 * On a debounced tap of the first button, sends the ZeroState's secondary CTA to the holder's
 * listener; skipped when either is null.
 */
package portfolio.explore

import android.view.View
import com.raltanex.common.model.ZeroState
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(val zeroState: ZeroState, val viewHolder: PortfolioZeroStateViewHolder) :
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        zeroState.cta?.secondary?.let { cta ->
            viewHolder.listener?.onCtaClicked(cta)
        }
    }
}
