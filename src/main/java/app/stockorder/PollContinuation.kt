/*
 * Resumes polling on the detail page model by calling poll with a null CTA.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel

/** Resumes [StockDetailPageViewModel.poll] without a CTA. */
class PollContinuation(private val model: StockDetailPageViewModel) {

    suspend fun resume() {
        model.poll(null)
    }
}
