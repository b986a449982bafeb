/*
 * Models the events that the broker-connect screen sends to its view model through handleEvent.
 * Plain objects carry signals that need no data, such as back, retry and loader changes. Data
 * classes carry a Cta, a token pair or the result screen. The companion mapper turns a
 * server-supplied Cta into the matching action by its type string, so a button can be routed
 * without naming an action class.
 */
package feature.stocks.ui.add.broker.connectBrocker

import com.raltanex.common.model.Cta
import feature.stocks.models.response.BrokerConnectResultScreen

sealed class BrokerConnectAction {

    object BackPressed : BrokerConnectAction()
    object RetryConnect : BrokerConnectAction()
    object Refresh : BrokerConnectAction()
    object CloseScreen : BrokerConnectAction()
    object ClearError : BrokerConnectAction()

    object ShowLoader : BrokerConnectAction()
    object HideLoader : BrokerConnectAction()
    object LoadStarted : BrokerConnectAction()
    object LoadCompleted : BrokerConnectAction()

    /**
     * Sent after the status card has been shown for 3000ms and hidden, carrying the screen that
     * was displayed.
     */
    data class ConnectStatusDisplayed(val data: BrokerConnectResultScreen) : BrokerConnectAction()

    /**
     * Defaults to false when built without an argument.
     */
    data class HeaderToggleClicked(val toggle: Boolean = false) : BrokerConnectAction()

    data class HandleGMailConnect(val cta: Cta) : BrokerConnectAction()
    data class HandleBrokerConnect(val cta: Cta) : BrokerConnectAction()
    data class SkipBrokerConnect(val cta: Cta) : BrokerConnectAction()
    data class SubmitBrokerConnectToken(
        val token: String,
        val source: String
    ) : BrokerConnectAction()

    data class SubmitGMailConnectToken(
        val token: String,
        val emailId: String
    ) : BrokerConnectAction()

    data class ExitScreen(val cta: Cta) : BrokerConnectAction()
    data class Navigate(val cta: Cta) : BrokerConnectAction()
    data class DismissActionDialog(val cta: Cta) : BrokerConnectAction()
    /**
     * Both fields default to empty, and fromCta builds it with no arguments, so the unmatched Cta
     * is not kept.
     */
    data class OtherAction(
        val message: String = "",
        val error: String = ""
    ) : BrokerConnectAction()

    data class OpenBrokerNotConnectedToAccountBottomSheet(val cta: Cta) : BrokerConnectAction()
    data class OpenBrokerNotListedBottomSheet(val cta: Cta) : BrokerConnectAction()

    companion object ActionMapper {
        // Maps a CTA's type to its action; unknown types give OtherAction.
        fun fromCta(
            cta: Cta
        ): BrokerConnectAction {
            // Matching is an exact string comparison on cta.type, so a value such as "Nav" differs
            // from "nav" and falls to the else branch.
            return when (cta.type) {
                "brokerConnect" -> HandleBrokerConnect(cta = cta)
                "gmailConnect" -> HandleGMailConnect(cta = cta)
                "connectLater" -> SkipBrokerConnect(cta = cta)
                "nav" -> Navigate(cta = cta)
                "dismiss" -> DismissActionDialog(cta = cta)
                "exit" -> ExitScreen(cta = cta)

                "brokerNotLinked" ->
                    OpenBrokerNotConnectedToAccountBottomSheet(
                        cta = cta
                    )

                "dontHaveStatement" ->
                    OpenBrokerNotListedBottomSheet(
                        cta = cta
                    )

                else -> OtherAction()
            }
        }
    }
}
