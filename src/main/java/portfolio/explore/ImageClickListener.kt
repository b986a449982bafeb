/*
 * On a debounced tap of the zero-state image, hands the ZeroState's primary CTA to the holder's
 * listener; does nothing when either is null.
 */
package portfolio.explore

import android.view.View
import com.raltanex.common.model.ZeroState
import app.common.view.DebouncedClickListener

class ImageClickListener(val zeroState: ZeroState, val viewHolder: PortfolioZeroStateViewHolder) :
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        zeroState.cta?.primary?.let { cta ->
            viewHolder.listener?.onCtaClicked(cta)
        }
    }
}
