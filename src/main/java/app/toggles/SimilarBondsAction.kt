/*
 * Posts a BondListState whose arguments carry type "comparable", the title "Similar bonds" and the
 * current bond's ISIN to the view model's detail result. Nothing is posted while details is null.
 */
package app.toggles

import androidx.core.os.bundleOf
import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.detail.BondDetailUiState
import app.resource.UiState

/*
Displays a list of similar bonds based on the current bond's ISIN value.
 */
internal class SimilarBondsAction(private val activity: BondDetailExploreActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.apply {
            if (details != null) {
                val args = bundleOf("type" to "comparable", "title" to "Similar bonds")
                // Added with a safe call, so the ISIN value itself can be null even when details
                // is not.
                args.putString("isin", details?.isin)
                mutableDetailResult.setValue(UiState.Success(BondDetailUiState.BondListState(args)))
            }
        }
    }
}
