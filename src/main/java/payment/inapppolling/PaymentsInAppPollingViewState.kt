/*
 * Single screen state whose defaults mean no loader, no error and no navigation.
 */
package payment.inapppolling

data class PaymentsInAppPollingViewState(
    val showLoader: Boolean = false,
    val showError: String? = null,
    val navigateNav: String? = null
)
