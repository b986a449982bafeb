/*
 * On a sell click it logs an analytics event and then starts verifyProfile in the scope that
 * DateUtils.scopeOf returns for the view model.
 */
package app.rewards.techstars

import analytics.AnalyticsHelper
import android.view.View
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import kotlinx.coroutines.launch
import utils.DateUtils
import app.common.view.DebouncedClickListener

class SellClickListener(private val activity: TechStarDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A missing detailResponse or name is sent as the text null, because toString is called on
        // a null.
        AnalyticsHelper.track(activity, "RR_stock_info_screen_sell_clicked", arrayOf("holding_name" to activity.detailResponse?.name.toString()), false)
        activity.viewModel.apply {
            DateUtils.scopeOf(this).launch { verifyProfile() }
        }
    }
}
