/*
 * Turns each app bar scroll into a collapse fraction and uses it to drive fades, elevations,
 * pull-to-refresh and recycler attach notifications. The fragment's appBarOffset and scrollOffset
 * fields hold the last seen state, so swipe-refresh and the notifications change only when the
 * fraction enters a new state.
 */
package app.stockorder

import app.binding4.HomeScreenBinding
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.common.format.numberToDp
import com.google.android.material.appbar.AppBarLayout
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import kotlin.math.abs

class AppBarOffsetListener(
    private val binding: HomeScreenBinding,
    private val fragment: StockDetailFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Nothing updates once the fragment has no activity, because the dp conversions below take
        // the activity as context.
        fragment.activity?.let { activity ->
            var offset = abs(verticalOffset.toFloat() / binding.appBar.totalScrollRange)

            // Scaling by 2.5 makes the bar fully opaque at 40% collapse, e.g. offset 0.2 gives
            // alpha 0.5 and offset 0.4 or more gives 1.
            val toolbarAlpha = (2.5 * offset).let {
                if (it >= 1) 1f else it.toFloat()
            }
            binding.bottomBar.alpha = toolbarAlpha

            if (fragment.vm.assetType == "us_stock_detail" ||
                fragment.vm.assetType == "stock_detail" ||
                fragment.vm.assetType == "index" ||
                fragment.vm.assetType.isNullOrBlank()
            ) {
                // Inverse of the bottom bar fade, e.g. offset 0.2 gives alpha 0.5 and the list is
                // fully hidden from 0.4; other asset types keep their alpha.
                binding.secondList.alpha = (2.5 * offset).let {
                    if (it >= 1) 0f else (1 - it).toFloat()
                }
            }

            // loadingState rises to 4dp once the bar is more than 5% collapsed.
            val boxElevation = (if (offset > .05f) 4 else 0).numberToDp(activity)

            binding.loadingState.elevation = boxElevation

            // The app bar gets 2dp only from 98% collapse.
            val barElevation = (if (offset >= .98f) 2 else 0).numberToDp(activity)

            binding.appBar.elevation = barElevation

            // Pull-to-refresh is enabled only while the app bar is fully expanded
            if (fragment.appBarOffset != offset) {
                fragment.binding!!.swipeRefreshLayout.isEnabled = offset <= 0.0
                fragment.appBarOffset = offset
            }
            offset = (abs(verticalOffset.toFloat() / binding.appBar.totalScrollRange))
            // Attach fires once on reaching full collapse and detach once on returning to half
            // expansion or less; between 0.5 and 1 neither fires.
            if (offset == 1.0f && fragment.scrollOffset != 1f) {
                // app bar fully collapsed
                fragment.binding!!.recycler.notifyViewsAttached()
                fragment.scrollOffset = 1f
            } else if(offset <= 0.5f && fragment.scrollOffset != 0.5f) {
                // app bar at least half expanded
                fragment.binding!!.recycler.notifyViewsDetached()
                fragment.scrollOffset = 0.5f
            }
        }
    }
}
