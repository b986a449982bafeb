package broker.connect.ui

/**
 * One-shot events of the broker listing screen. Fields not passed keep their defaults, so false,
 * null or a blank string means nothing to do.
 */
data class BrokerConnectScreenEvents2(
    val isLoading: Boolean = false,
    val showError: String? = null,
    val navTo: String? = null,
    val openSearchBrokerBottomSheet: Boolean = false
)
