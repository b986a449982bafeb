/*
 * Applies the row chosen in the returns bottom sheet to the portfolio summary. The title, value
 * and color are wrapped together first. If a sort option is selected, they are written into the
 * third title and subtitle of every "hot_state" summary card, and the masthead is redrawn. Next
 * the chosen key becomes defaultSortKey. For each hot-state model, the title text is replaced and
 * an MFSummaryData state is published. The card models are changed in place, not copied.
 */
package feature.mutualfunds.ui.portfolio

import app.bottomsheet.ReturnsBottomSheet
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryHotStateResponse
import com.raltanex.common.model.IndTextData
import mutualfunds.miniapp.MFFundViewState

class UpdatedDataHandler(
    val fragment: MutualFundPortfolioFragment
) :
    (ReturnsBottomSheet.UpdatedData) -> Unit {
    override fun invoke(updatedData: ReturnsBottomSheet.UpdatedData) {
        val gainXirrData = PortfolioUiState.UpdatedGainXirrData(
            updatedData.title,
            updatedData.value,
            updatedData.valueColor
        )
        if (fragment.viewModel.selectedSortOption != null) {
            val selectedOption = fragment.viewModel.selectedSortOption
            selectedOption?.let {
                it.data?.widgetData?.widgetData?.widgetProperties?.data?.portfolio?.list?.forEach { model ->
                    if (model.cardType == "hot_state" &&
                        model is PortfolioSummaryHotStateResponse
                    ) {
                        val data = model.data?.summaryDetails
                        data?.apply {
                            // The title color is fixed, and the existing fonts are kept, so only
                            // the text and value color follow the sheet.
                            this.title3 =
                                IndTextData(gainXirrData.title, "#7E88A2", font = title3?.font)
                            this.subtitle3 = IndTextData(
                                gainXirrData.value,
                                gainXirrData.color,
                                font = subtitle3?.font
                            )
                        }
                    }
                }
            }
            // binding!! requires the fragment's view to exist when a selection arrives.
            selectedOption?.let { it.data?.widgetData?.let { it1 -> fragment.binding!!.masthead.setData(it1, fragment) } }
        }
        // A string template turns a null key into the text "null" rather than leaving the key
        // unset.
        fragment.viewModel.defaultSortKey = "${updatedData.selectedItemKey}"
        fragment.viewModel.selectedSortOption?.data?.let { summaryData ->
            summaryData.widgetData?.widgetData?.widgetProperties?.data?.portfolio?.list?.forEach { model ->
                if (model is PortfolioSummaryHotStateResponse) {
                    // copy keeps the existing color and font, and a null title3 stays null.
                    model.data?.summaryDetails?.title3 =
                        model.data?.summaryDetails?.title3?.copy(text = updatedData.title)
                    val portfolioUIState = PortfolioUiState.MFSummaryData(summaryData)
                    // The state is set once per hot-state model, each time wrapping the same
                    // summaryData, so several matches give repeated emissions.
                    fragment.viewModel.mutableState.value =
                        MFFundViewState(mFFundActionState = portfolioUIState)
                }
            }
        }

    }
}
