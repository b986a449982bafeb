/*
 * Cross-fades the collapsed and expanded titles as the app bar scrolls, and swaps the toolbar back
 * icon. The app bar reports each offset change, and the listener turns it into a 0 to 1 collapse
 * fraction.
 */
package explore.stocks.ui

import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import app.ui.binding.ExploreStocksBinding
import `in`.raltanex.R
import kotlin.math.abs

class AppBarOffsetListener(
    private val binding: ExploreStocksBinding,
    private val activity: ExploreStocksListActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        with(binding) {
            // The fraction is |offset| / totalScrollRange, so with a range of 200 and an offset of
            // -50 the collapsed title gets 0.25 and the expanded title 0.75. A range of 0 with an
            // offset of 0 gives NaN, which leads to the expanded branch.
            collapsedTitle.alpha = abs(verticalOffset.toFloat() / appBar.totalScrollRange)
            expandedTitle.alpha = 1 - abs(verticalOffset.toFloat() / appBar.totalScrollRange)

            // The activity callback runs on every offset event, not only when the toolbar changes
            // state.
            if (abs(verticalOffset.toFloat() / appBar.totalScrollRange) == 1f) {
                activity.onToolbarCollapsed()
                toolbar.navigationIcon = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back)
            } else {
                activity.onToolbarExpanded()
                toolbar.navigationIcon = ContextCompat.getDrawable(activity, R.drawable.blue_back)
            }
        }
    }
}
