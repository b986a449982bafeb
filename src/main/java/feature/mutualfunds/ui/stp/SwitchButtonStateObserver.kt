/*
 * Observes the switch button state and shows the fragment's action button as enabled at full
 * opacity or disabled at half opacity.
 */
package feature.mutualfunds.ui.stp

class SwitchButtonStateObserver(
    private val owner: StpFundSelectionFragment,
) : (StpFundSelectionViewModel.SwitchButtonState) -> Unit {
    override fun invoke(switchButtonState: StpFundSelectionViewModel.SwitchButtonState) {
        // Idle, Loading and Completed leave the button unchanged, and binding must be non-null
        // when this observer is invoked.
        if (switchButtonState is StpFundSelectionViewModel.SwitchButtonState.SwitchButton)
            if (switchButtonState.isEnable) {
                owner.binding!!.actionButton.isEnabled = true
                owner.binding!!.actionButton.alpha = 1.0f
            }
            else {
                owner.binding!!.actionButton.isEnabled = false
                owner.binding!!.actionButton.alpha = 0.5f
            }
    }
}
