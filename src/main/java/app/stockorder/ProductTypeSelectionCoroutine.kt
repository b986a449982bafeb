/*
 * This forwards the product-type CTA to the view model as a broker action. It then marks the
 * product type as selected and increments the stored intraday display count.
 */
package app.stockorder

import broker.connect.ui.BrokerAction
import com.raltanex.common.model.Cta
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class ProductTypeSelectionCoroutine(
    private val viewModel: StockOrderViewModel,
    private val cta: Cta
) {
    suspend fun invokeSuspend() {

        androidx.room.s_2.j(500L)

        viewModel.handleBrokerAction(
            BrokerAction.from(
                cta
            )
        )

        // The flag is set only after handleBrokerAction returns.
        viewModel.isProductTypeSelected = true
        // Increment the stored intraday display count
        val prefs = viewModel.userPrefs
        // A missing count starts from 0, so the first run stores 1. apply writes the change to
        // disk asynchronously.
        val count = prefs.prefs.getInt("intraDayDisplayedCount", 0) + 1
        prefs.editor.putInt("intraDayDisplayedCount", count).apply()

    }
}
