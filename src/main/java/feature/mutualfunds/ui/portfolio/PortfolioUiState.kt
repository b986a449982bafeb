/*
 * Lists the states the portfolio screen can be given, each carrying the data for one kind of
 * update: summary figures, horizontal cards, overall portfolio sections, fund lists, the empty
 * state, the XIRR bottom sheet, filter details and refresh status. Because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package feature.mutualfunds.ui.portfolio

import app.ui.distribution.SectionItem
import ui.filterdetail.FilterDetailWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.StockAppMastHeadMetaData
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import mutualfunds.miniapp.MFMiniAppSummaryResponse
import dorrevia.PortfolioCardState

sealed class PortfolioUiState {
    data class MFSummaryData(val data: MFMiniAppSummaryResponse) : PortfolioUiState()
    data class HorizontalCard(val data: SectionItem.DynamicCardsItem) : PortfolioUiState()
    data class UpdatedGainXirrData(val title: String?, val value: String?, val color: String?) : PortfolioUiState()
    /**
     * Every figure is nullable, so the consumer has to handle each value being absent on its own.
     */
    data class Summary(val totalCurrentValue: Double?, val investedSince: String?, val xirr: Double?, val investedValue: Double?, val totalGainLoss: Double?,
        val totalGainLossPercent: Double?) : PortfolioUiState()

    data class OverallPortfolioData(val overallFundItemList: List<SectionItem?>): PortfolioUiState()
    /**
     * Carries one SectionItem together with an Int position, unlike OverallPortfolioData, which
     * carries a whole list that may contain nulls.
     */
    data class ChangeOverallPortfolioItem(val position: Int, val overallFundItem: SectionItem): PortfolioUiState()


    data class FundData(val fundItemList: List<PortfolioCardState>, val fundCount: Int): PortfolioUiState()
    /**
     * Unlike FundData, the items are untyped and come with the toggle data and a flag saying
     * whether a filter is applied.
     */
    data class FundAnyData(val fundItemList: List<Any>, val toggleData: MFMiniAppPortfolioListResponse.Toggle?, val fundCount: Int, val isFilterApplied: Boolean): PortfolioUiState()


    data class Empty(val trackingNavlink: String?) : PortfolioUiState()
    data class BottomSheetXirrReturns(val data: StockAppMastHeadMetaData) : PortfolioUiState()

    data class FilterDetails(val data: FilterDetailWidgetConfig) : PortfolioUiState()

    data class ShowFilters(val fundItemList: List<Any>, val filterList: List<Any>, val sortBy: String?, val map: Map<String, Any>) : PortfolioUiState()
    data class RefreshStatus(val data: Any?) : PortfolioUiState()
    /**
     * An object, so there is a single instance and it carries no data.
     */
    object Initial : PortfolioUiState()

}
