/*
 * Applies portfolio analysis states to the owning fragment. Idle shows progress. Failure shows the
 * message through the hosting activity and hides progress. Success is dispatched on its payload:
 * ClearCards empties the main adapter, Summary fills the header and appends an overview graph
 * card, and AdvisoryData hands action cards to the horizontal adapter. SelectTab, PerformanceGraph
 * and BrokerData change nothing here. Summary dereferences binding with !!, so it must only arrive
 * while the fragment's view exists.
 */
package app.portfolio.analysis

import android.view.View
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.roundDouble
import app.common.view.ViewUtils
import app.jallelio.InfoCard
import app.resource.UiState
import com.raltanex.common.investments.model.MaskheadViewItems
import app.resource.CoreActivity

class PortfolioAnalysisStateObserver(
    private val owner: PortfolioTabsFragment,
) : Function1<UiState<PortfolioAnalysisState>, Unit> {

    override fun invoke(state: UiState<PortfolioAnalysisState>) {
        // The else branch ignores any UiState that is not Idle, Success or Failure.
        when (state) {
            is UiState.Idle -> {
                owner.showProgress()
            }
            is UiState.Success<PortfolioAnalysisState> -> {
                with(owner) {
                    hideProgress()
                    hideProgress()
                    when (val data = state.data) {
                        is PortfolioAnalysisState.ClearCards -> {
                            // The count is read before clearing, so notifyItemRangeRemoved reports
                            // exactly the rows removed. Read afterwards, it would be zero.
                            val adapter = mainAdapter
                            val count = adapter.itemCount
                            adapter.items.clear()
                            adapter.notifyItemRangeRemoved(0, count)
                        }
                        is PortfolioAnalysisState.Summary -> {

                            with(binding!!) {

                                // A Summary makes the analysis call-to-action and arrow visible
                                // and enables expanding the list.
                                analysisCta.visibility = View.VISIBLE

                                rightArrow.visibility = View.VISIBLE

                                listView.background = null

                                expandEnabled = true

                                data.run {

                                    var title = "STOCKS CURRENT VALUE"

                                    // A null or exactly zero current value falls back to
                                    // formatRupeeDefault(0) instead of formatting the number.
                                    var amount = if((totalCurrentValue != null) &&
                                        (totalCurrentValue != 0.0)) {

                                        totalCurrentValue.formatIndianNumber(true)

                                    } else formatRupeeDefault(0)

                                    var change: String? = null

                                    // oneDayChange is non-null in Summary, so this line is always
                                    // built, even for 0.0.
                                    change = "1 Day Change : ${oneDayChange.formatIndianNumber(true)}"

                                    // A missing percentage becomes 0.0, so the header always
                                    // receives a number rather than null.
                                    var changePercent = todayGainLossPercent ?: 0.0

                                    val lastUpdatedDate = lastUpdated?.let { "Last updated: $it" } ?: ""

                                    var invested = "Invested"

                                    var currentPercentageReturn = "Current return"

                                    var xirrTimeFrame = "XIRR"

                                    var invested_percent = ""

                                    var current = ""

                                    var currentReturn = ""

                                    var currentReturnPercent = 0.0

                                    var xirrTimeFramePercentage = ""

                                    // The invested, gain and XIRR texts stay empty when their
                                    // value is null or exactly zero, so zero shows as blank rather
                                    // than as a formatted 0. Example: xirr 12.3 is rounded to two
                                    // places and given a % suffix, while xirr 0.0 leaves the text
                                    // empty. The currentReturn text passed to the header is never
                                    // assigned before this call.
                                    if((investedValue != null) && (investedValue != 0.0)) {
                                        invested_percent = investedValue.roundDouble(0).formatIndianNumber(true)
                                    }

                                    if((totalGainLoss != null) && (totalGainLoss != 0.0)) {
                                        current = totalGainLoss.roundDouble(0).formatIndianNumber(true)
                                    }
                                    if((xirr != null) && (xirr != 0.0)) {
                                        xirrTimeFramePercentage = "${xirr.roundDouble(2)}%"
                                    }
                                    if (totalGainLossPercent != null){
                                        currentReturnPercent = totalGainLossPercent
                                    }

                                    // The arguments are positional, so their order decides which
                                    // header field each label and value fills.
                                    bindHeaderItems(
                                        MaskheadViewItems(
                                            title,
                                            amount,
                                            change,
                                            changePercent,
                                            lastUpdatedDate,
                                            invested,
                                            currentPercentageReturn,
                                            xirrTimeFrame,
                                            invested_percent,
                                            current,
                                            currentReturn,
                                            xirrTimeFramePercentage,
                                            currentReturnPercent)
                                    )

                                    // The same figures are computed again for the overview graph
                                    // card. Here the xirr text goes into the card's currentReturn
                                    // slot.
                                    amount = if((totalCurrentValue != null) &&
                                        (totalCurrentValue != 0.0)) {
                                        totalCurrentValue.formatIndianNumber(true)
                                    } else formatRupeeDefault(0)

                                    change = "1 Day Change : ${oneDayChange.formatIndianNumber(true)}"

                                    changePercent = todayGainLossPercent ?: 0.0

                                    invested_percent = if((investedValue != null) &&
                                            (investedValue != 0.0)) {
                                                investedValue.roundDouble(0).formatIndianNumber(true)
                                            } else ""

                                    current = if((totalGainLoss != null) &&
                                        (totalGainLoss != 0.0)) {
                                            totalGainLoss.roundDouble(0)
                                                .formatIndianNumber(true)
                                        } else ""

                                    currentReturn = if((xirr == null) || (xirr == 0.0)) {
                                        ""
                                    } else "${xirr.roundDouble(2)}%"

                                    currentReturnPercent = totalGainLossPercent ?: 0.0

                                    // The card is built with two empty lists, so it carries no
                                    // series points of its own.
                                    val graphCard = InfoCard.OverviewGraph(
                                        amount,
                                        change,
                                        changePercent,
                                        invested_percent,
                                        current,
                                        currentReturn,
                                        currentReturnPercent,
                                        arrayListOf(),
                                        arrayListOf()
                                    )

                                    addPortfolioItems(
                                        arrayListOf(graphCard)
                                    )

                                    // The analysis view opens only when the summary asks for it.
                                    // showAnalysis defaults to false.
                                    if (data.showAnalysis) owner.showAnalysisView()
                                }
                            }
                        }
                        is PortfolioAnalysisState.SelectTab -> {

                        }

                        is PortfolioAnalysisState.PerformanceGraph -> {

                        }

                        is PortfolioAnalysisState.BrokerData -> {

                        }

                        is PortfolioAnalysisState.AdvisoryData -> {
                            // Advisory cards go to the horizontal adapter, not to mainAdapter,
                            // which is the adapter ClearCards empties.
                            val items = data.data
                            ViewUtils.setItems(
                                horizontalAdapterLazy.value,
                                items,
                                null
                            )
                        }
                    }
                }
            }
            is UiState.Failure -> {
                (owner.requireActivity() as CoreActivity).showErrorMessage(state.message)
                // The hosting activity must be a CoreActivity, or the cast throws before progress
                // is hidden.
                owner.hideProgress()
            }
            else -> {}
        }
    }
}
