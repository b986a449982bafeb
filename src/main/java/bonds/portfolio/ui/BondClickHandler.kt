/*
 * Reacts to a bond row tap: it finds the bond with that id among the view model's items, then
 * either posts a detail state or toasts its description.
 */
package bonds.portfolio.ui

import app.common.format.showToast
import app.resource.UiState
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import feature.bonds.ui.portfolio.PortfolioUiState

class BondClickHandler(val activity: BondsPortfolioActivity) : (String) -> Unit {
    override fun invoke(isin: String) {
        activity.viewModel.run {
            val bond = items.firstOrNull { it.id == isin }
            bond?.clickable?.let {
                // A null status takes the toast path, and an id with no matching bond does
                // nothing.
                if (it.status == true) uiState.setValue(UiState.Success(PortfolioUiState.PortfolioDetail2(bond.id)))
                else it.description?.let { description -> showToast(0, activity, description) }
            }
        }
    }
}
