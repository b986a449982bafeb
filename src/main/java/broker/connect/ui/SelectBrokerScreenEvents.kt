/*
 * Screen state for broker selection: loading flag, error text, navigation target and search-sheet
 * flag.
 */
package broker.connect.ui

data class SelectBrokerScreenEvents(
    val isLoading: Boolean = false,
    val showError: String = "",
    val navTo: String = "",
    val openSearchBrokerBottomSheet: Boolean = false
)
