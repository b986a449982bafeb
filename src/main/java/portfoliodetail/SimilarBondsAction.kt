/*
 * When bond details are loaded, asks the detail screen to list bonds similar to this one, keyed by
 * its ISIN; otherwise it does nothing.
 */
package portfoliodetail

import androidx.core.os.bundleOf
import app.resource.UiState
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.bonds.ui.portfolio.detail.BondDetailUiState

class SimilarBondsAction(
    private val activity : BondDetailPortfolioActivity) : ()->Unit{
    override fun invoke() {
        val bondDetailViewModel = activity.viewModel

        bondDetailViewModel.bondDetail?.let {
            val detail = it

            // Uses the same keys as the issuer list bundle, but with type "comparable" and the
            // ISIN in place of the CIN.
            val bundle = bundleOf(
                "type" to "comparable",
                "title" to "Similar bonds",
                "isin" to detail.isin
            )

            bondDetailViewModel.detailState.postValue(
                UiState.Success(BondDetailUiState.BondList(bundle))
            )

        }

    }
}
