/*
 * Groups an optional connect action, dismiss and sync-error dialogs, and a widget list, each
 * defaulting to null.
 */
package broker.connect.ui

import com.raltanex.common.model.ActionDialogData
import feature.stocks.models.response.ConnectAction
import app.config.WidgetConfig

data class BrokerConnectData(
    val connectAction: ConnectAction? = null,
    val dismissDialog: ActionDialogData? = null,
    val syncErrorDialog: ActionDialogData? = null,
    val widgets: List<WidgetConfig>? = null
)
