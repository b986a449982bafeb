/*
 * Debounced click handler (500L) that reads the Android deep link nested in the wishlist icon's
 * primary request. Only when that link exists does it log a fixed wishlist event and open the
 * link.
 */
package app.mutualfunds.explore

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.Wishlist
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment

class WishlistClickListener(private val wishlist: Wishlist, private val callback: MutualFundDetailFragment) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        wishlist.icon?.primary?.request?.navlink?.android?.let {
            // The event is always sent with no properties, and it is logged before navigation
            // starts.
            AnalyticsHelper.trackFragmentEvent(
                callback,
                "MF_Wishlist_page_click",
                emptyArray(),
                false
            )
            callback.openDeeplink(it)
        }
    }

}
