/*
 * A factory lambda building the fund-selection view model from the STP activity's application.
 */
package feature.mutualfunds.ui.stp

private class StpActivityViewModelInit(
    private val activity: StpActivity,
) : () -> StpFundSelectionViewModel {

    override fun invoke(): StpFundSelectionViewModel {
        return StpFundSelectionViewModel(activity.application)
    }
}
