/*
 * Supplies a FundDetailViewModel built from the fragment's application; requireActivity throws if
 * the fragment is not attached.
 */
package feature.mutualfunds.ui.newexplore

import app.mutualfunds.explore.FundDetailViewModel

class ViewModelFactoryLambda(private val fragment: MutualFundDetailFragment) : () -> FundDetailViewModel {
    override fun invoke(): FundDetailViewModel =
        FundDetailViewModel(fragment.requireActivity().application)

}
