/*
 * Listens for trade-added, account-created and fund-added broadcasts and refreshes the portfolio
 * fragment's view model. For each matching action it first stores the tab index read from the
 * intent, then refreshes widgets with the fragment's deep-link query params. Later, from a
 * coroutine, it updates the masthead widget if the fragment holds a widget config.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import utils.DateUtils
import app.ui.parseIntOrDefault
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.room.s_2
import app.viewutil.LifecycleScopes
import kotlinx.coroutines.launch

class PortfolioBroadcastReceiver(private val telviZoPortfolioFragment: TelviZoPortfolioFragment) :
    BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        if (intent != null) {
            // Null intents and any other action are ignored, and the three actions share one
            // branch.
            when (intent.action) {
                "intent_broadcast_added_trade",
                "intent_broadcast_account_created",
                "intent_broadcast_added_fund",
                -> {
                    telviZoPortfolioFragment.portfolioViewModel.selectedIndex =
                        getSelectedTabIndexFromDeeplinkQueryParams(intent)
                    telviZoPortfolioFragment.portfolioViewModel.refreshWidgets(telviZoPortfolioFragment.deepLinkQueryParams)
                    // The masthead step runs in the fragment's lifecycle scope after s_2.j(3000L)
                    // returns, so onReceive itself returns at once.
                    LifecycleScopes.scopeOf(telviZoPortfolioFragment).launch {
                        s_2.j(3000L)
                        val mastHeadWidgetConfig = telviZoPortfolioFragment.widgetConfig
                        // widgetConfig is read once into a local, so the null check and the later
                        // update use the same value.
                        if (mastHeadWidgetConfig != null) {
                            telviZoPortfolioFragment.portfolioViewModel.shouldRefreshMastHead = true
                            val viewModel = telviZoPortfolioFragment.portfolioViewModel
                            DateUtils.scopeOf(viewModel).launch {
                                viewModel.updateMastHeadWidget(mastHeadWidgetConfig)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * -1 is handed to parseIntOrDefault as the default value for the selected_tab string extra.
     */
    private fun getSelectedTabIndexFromDeeplinkQueryParams(intent: Intent): Int {
        var selectedTabIndexFromIntent = -1
        selectedTabIndexFromIntent = parseIntOrDefault(
            selectedTabIndexFromIntent,
            intent.getStringExtra("selected_tab")
        )
        return selectedTabIndexFromIntent
    }
}
