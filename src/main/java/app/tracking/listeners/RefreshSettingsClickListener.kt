/*
 * A click logs an analytics event, then opens ManagePortfolioRefreshActivity from the options
 * activity, passing its investmentType as an Int extra.
 */
package app.tracking.listeners

import analytics.AnalyticsHelper
import android.content.Intent
import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.android.ui.talvirex.refresh.ManagePortfolioRefreshActivity
import com.raltanex.android.ui.talvirex.tracking.ManagePorfolioOptionsActivity

class RefreshSettingsClickListener(
    private val activity: ManagePorfolioOptionsActivity
) : DebouncedClickListener(
    500L
) {

    override fun onDebouncedClick(view: View) {
        val viewModel = this.activity
        AnalyticsHelper.trackEvent(viewModel, "MF Refresh Settings Clicked", arrayOf(), false)

        // viewModel here is the activity itself. investmentType must be a non-null Number, or the
        // cast throws after the event is already tracked.
        val investmentType = (viewModel.investmentType as Number).toInt()
        val intent = android.content.Intent(viewModel, ManagePortfolioRefreshActivity::class.java)
        intent.putExtra("investmentType", investmentType)
        viewModel.startActivity(intent)
    }
}
