package feature.mutualfunds.ui.stp

/**
 * The normal STP form's switch-button observer: on Loading (the form was submitted) the amount is
 * revalidated and, when it passes, the CTA's link opens with the amount appended, as on the robo
 * form. Other states are ignored.
 */
class SwitchButtonStateFunction(
    private val fragment: NormalStpSelectionFragment
) : (StpFundSelectionViewModel.SwitchButtonState) -> Unit {
    override fun invoke(state: StpFundSelectionViewModel.SwitchButtonState) {
        if (state !is StpFundSelectionViewModel.SwitchButtonState.Loading) return
        val input = fragment.binding!!.normalInput
        if (input.validate(true)) {
            fragment.openDeeplink("${fragment.normalData?.data?.cta?.navLink}&amount=${input.amount}")
        }
    }
}
