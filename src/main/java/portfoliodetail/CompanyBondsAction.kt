/*
 * Logs an analytics event, then, once bond details are loaded, asks the detail screen to show
 * bonds from the same issuer. It does this by posting a BondList state whose bundle carries the
 * type, the title and the company CIN.
 */
package portfoliodetail

import analytics.AnalyticsHelper
import android.os.Bundle
import app.common.format.capitalizeWords
import app.resource.UiState
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.bonds.ui.portfolio.detail.BondDetailUiState

class CompanyBondsAction(
    private val activity : BondDetailPortfolioActivity) : () ->Unit{
    override fun invoke() {
        // The event is tracked even when bondDetail is null and nothing else happens.
        AnalyticsHelper.track(
            activity, "Bond details More bonds from parent", arrayOf(), reportGa = false,
        )
        activity.viewModel.let { bondDetailViewModel ->
            bondDetailViewModel.bondDetail?.let {
                val bundle = Bundle().apply {
                    putString("type", "company")
                    putString("title", "Bonds issued by ${it.companyInfo?.name?.capitalizeWords()}")
                    putString("cin", it.companyInfo?.cin)
                }

                bondDetailViewModel.detailState.postValue(
                    UiState.Success(BondDetailUiState.BondList(extras = bundle))
                )
            }
        }
    }
}
