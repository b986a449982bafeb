/*
 * Pairs dialog data with the actions for its primary and secondary choices; all three are
 * required.
 */
package broker.connect.ui

import com.raltanex.common.model.ActionDialogData
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction

data class ActionDialogModel(
    val data: ActionDialogData,
    val primaryAction: BrokerConnectAction,
    val secondaryAction: BrokerConnectAction
)
