/*
 * Builds a FundDetailViewModel from the hosting activity's Application; requireActivity throws if
 * the fragment is not attached to an activity.
 */
package feature.mutualfunds.ui.newexplore

import app.mutualfunds.explore.FundDetailViewModel

class WidgetsListViewModel(private val fragment: ExploreFundDetailTabFragment): Function0<FundDetailViewModel> {
    override fun invoke(): FundDetailViewModel {
        return FundDetailViewModel(fragment.requireActivity().application)
    }
}
