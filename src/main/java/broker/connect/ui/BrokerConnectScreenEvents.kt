/*
 * Holds one UI event for the broker-connect screen as a single immutable value. Every field
 * defaults to its inactive state (false, empty string or null), so a default instance means
 * nothing to show and callers set only the field they need.
 */
package broker.connect.ui

import feature.stocks.models.response.BrokerConnectResultScreen

data class BrokerConnectScreenEvents(
    val isLoading: Boolean = false,
    val showError: String = "",
    val dismiss : Boolean = false,
    val navigate : String = "",
    val showBrokerNotConnectedBottomSheet: Boolean = false,
    val openBrokerNotListedScreen: Boolean = false,
    val openBrokerConnectWebView: BrokerConnectWebViewData? = null,
    val startGMailConnectFlow: Boolean = false,
    val showBrokerConnectStatusScreen: BrokerConnectResultScreen? = null,
    val scrollTo: Int?=null,
    val showActionDialog: ActionDialogModel? = null,
    val showSyncingDialog: SyncingDialog? = null,
    val hideActionDialog: Boolean =false,

    val exitScreen: Boolean =false
)
