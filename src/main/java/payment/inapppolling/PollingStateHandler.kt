/*
 * Applies each polling view state to the fragment: it toggles progress, shows a non-empty error
 * and reports a non-empty navigation link as completion. These checks are independent, so one
 * state can trigger all three.
 */
package payment.inapppolling

internal class PollingStateHandler(private val fragment: InAppPollingFragment) :
    (PaymentsInAppPollingViewState) -> Unit {

    override fun invoke(state: PaymentsInAppPollingViewState) {
        if (state.showLoader) fragment.showProgress()
        else fragment.hideProgress()

        val error = state.showError
        if (!error.isNullOrEmpty()) {
            fragment.showError(error)
        }
        val navLink = state.navigateNav
        if (!navLink.isNullOrEmpty()) {
            fragment.navigationListener?.onPaymentCompleted(navLink)
        }
    }
}
