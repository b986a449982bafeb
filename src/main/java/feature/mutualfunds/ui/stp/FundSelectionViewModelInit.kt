/*
 * A factory lambda that builds the fund-selection view model from the fragment's hosting
 * activity's application.
 */
package feature.mutualfunds.ui.stp

private class FundSelectionViewModelInit(
    private val fragment: StpFundSelectionFragment,
) : () -> StpFundSelectionViewModel {
    override fun invoke(): StpFundSelectionViewModel {
        return StpFundSelectionViewModel(fragment.requireActivity().application)
    }
}
