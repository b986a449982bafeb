/*
 * URL and source title for a broker connect web view; both default to empty.
 */
package broker.connect.ui

data class BrokerConnectWebViewData(
    val url: String = "",
    val sourceTitle: String = ""
)
