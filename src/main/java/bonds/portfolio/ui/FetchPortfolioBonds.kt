/*
 * Loads the bonds portfolio through the view model's repository and turns the response into UI
 * states: first a summary of formatted totals, then a list of rows headed by a count subtitle. The
 * view model's items are replaced with the raw bonds so that later taps, matched by id, can find
 * them. An error result posts a failure state with its message.
 */
package bonds.portfolio.ui

import app.common.format.formatIndianNumber
import app.resource.UiState
import com.raltanex.common.investments.model.InvestmentItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import utils.DateUtils
import feature.bonds.ui.portfolio.BondPortfolioViewModel
import feature.bonds.ui.portfolio.PortfolioUiState

suspend fun fetchPortfolioBonds(viewModel: BondPortfolioViewModel) {
    val repository = viewModel.repository
    // Only Success and Error results post a state below.
    val result = RemoteSource.safeApiCall { repository.getBondsPortfolio() }
    if (result is Result.Success) {
        result.data.data?.overview?.let {
            // Missing totals become empty strings; the summary is still posted whenever an
            // overview exists.
            val differentialInAmount = it.netGain?.formatIndianNumber(true) ?: ""
            val currentValue = it.currentValue?.formatIndianNumber(true) ?: ""
            val investedValue = it.investedAmount?.formatIndianNumber(true) ?: ""

            val summary = PortfolioUiState.PortfolioSummary(
                currentValue,
                differentialInAmount,
                investedValue
            )
            // This is set before the list state, on the same uiState.
            viewModel.uiState.setValue(UiState.Success(summary))
        }

        val list = result.data.data?.bonds
        // A null or empty bond list leaves the previous items untouched and posts Loading instead
        // of a list.
        if (!list.isNullOrEmpty()) {
            viewModel.items.clear()
            viewModel.items.addAll(list)

            val finalList = ArrayList<InvestmentItem>()
            // The header counts the raw bonds, e.g. three bonds give "My bonds (3)".
            finalList.add(
                InvestmentItem.Subtitle(title = "My bonds (${list.size})")
            )
            // Each missing field shows "NA"; a coupon of 0.0 shows "Zero coupon" and 7.5 shows
            // "7.5%".
            list.forEach {
                finalList.add(
                    InvestmentItem.BondItem(
                        isin = it.id,
                        bondName = it.companyName ?: "NA",
                        currentValue = it.value?.toString() ?: "NA",
                        couponRate = it.couponRate?.let { d ->
                            if (d == 0.0) "Zero coupon"
                            else "$d%"
                        } ?: "NA",
                        maturityDate = it.maturityDate?.let { dateString ->
                            val date = DateUtils.parseDate(dateString)
                            // The !! throws if the maturity date does not parse.
                            DateUtils.formatDate(date!!)
                        } ?: "NA",
                        units = it.units?.toInt()?.toString() ?: "NA",
                        rating = it.creditRating ?: "NA",
                        score = it.score?.toFloat() ?: 0.0F,
                        lastTradedDateText = it.lastTradedOn?.let { dateString ->
                            val date = DateUtils.parseDate(dateString)
                            // An unparseable trade date yields null and so "NA", unlike the
                            // maturity date.
                            date?.let { d -> "Last traded on (${DateUtils.formatDate(d)})" }
                        } ?: "NA"
                    )
                )
            }
            viewModel.uiState.setValue(UiState.Success(PortfolioUiState.BondsData(finalList)))
        } else {
            viewModel.uiState.setValue(UiState.Success(PortfolioUiState.Loading))
        }

    } else if (result is Result.Error) {
        viewModel.uiState.setValue(UiState.Failure(result.error.message))
    }
}
