package payment.mandate.ui

import feature.payment.ui.mandate.ExistingMandateActivity

/**
 * Starts the new auto-pay setup and/or confirms the mandate, depending on the flags of the observed state.
 */
class ExistingMandateStateListener(
    private val activity: ExistingMandateActivity
) : (AutoPayBottomSheetViewState?) -> Unit {
    /**
     * The two checks are independent: a state with both flags set opens the new auto-pay setup and
     * also confirms. A null state does nothing.
     */
    override fun invoke(state: AutoPayBottomSheetViewState?) {
        if (state?.isNewAutoPayFlow == true) {
            ExistingMandateActivity.openSetupNewAutoPay(activity)
        }

        if (state?.isConfirmMandateFlow == true) {
            ExistingMandateActivity.confirmSipOrder(activity)
        }
    }
}
