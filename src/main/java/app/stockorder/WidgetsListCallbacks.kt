/*
 * Adapts the widgets list listener for the stock detail tab. On resume it refreshes the fragment's
 * info bottom sheet when one is found, and it applies background configs to that same sheet.
 * Tracking data is taken from the fragment's avm stockRequest.
 */
package app.stockorder

import app.evvimex.FireStoreManager
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

class WidgetsListCallbacks(
    private val fragment: StockDetailTabFragment
) : NoOpWidgetsListListener() {

    override fun onResume() {
        fragment.findInfoBottomSheet()?.refreshWidgets()
    }

    /**
     * Returns true even when no bottom sheet is found and nothing was applied.
     */
    override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
        fragment.findInfoBottomSheet()?.applyBackgroundColor(config)
        return true
    }

    override fun isPaymentsSheet(): Boolean {
        return true
    }

    override fun getTrackingData(): FireStoreManager {
        return fragment.avm.stockRequest
    }
}
