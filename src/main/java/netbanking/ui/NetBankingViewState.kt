/*
 * Holds one UI state snapshot for the net banking screen.
 */
package netbanking.ui

data class NetBankingViewState(
    val showLoader: Boolean = false,
    val showError: String? = null,
    val initLoader: Boolean = false,
    val retryErrorDialog: RetryErrorDialog? = null,
)
