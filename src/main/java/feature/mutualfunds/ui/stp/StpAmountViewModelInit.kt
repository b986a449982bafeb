/*
 * A factory lambda building the persuasion view model from the amount activity's application.
 */
package feature.mutualfunds.ui.stp

class StpAmountViewModelInit(
    private val activity: StpFundSelectionAmountActivity,
) : () -> StpPersuasionViewModel {

    override fun invoke(): StpPersuasionViewModel {
        return StpPersuasionViewModel(activity.application)
    }
}
