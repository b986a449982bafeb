/*
 * Builds a MutualFundExploreViewModel from the fragment's application, so invoke it only while the
 * fragment is attached.
 */
package feature.mutualfunds.ui.portfolio

import mutualfunds.ui.MutualFundExploreViewModel

class ViewModelAppFactory(
    private val fragment: MutualFundPortfolioFragment
) : () -> MutualFundExploreViewModel {
    override fun invoke(): MutualFundExploreViewModel =
        MutualFundExploreViewModel(fragment.requireActivity().application)
}
