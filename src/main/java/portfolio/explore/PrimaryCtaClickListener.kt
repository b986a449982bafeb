/*
 * On a debounced tap of the second button, sends the ZeroState's primary CTA to the holder's
 * listener; skipped when either is null.
 */
package portfolio.explore

import android.view.View
import com.raltanex.common.model.ZeroState
import app.common.view.DebouncedClickListener

class PrimaryCtaClickListener(val zeroState: ZeroState, val viewHolder: PortfolioZeroStateViewHolder) :
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        zeroState.cta?.primary?.let { cta ->
            viewHolder.listener?.onCtaClicked(cta)
        }
    }
}
