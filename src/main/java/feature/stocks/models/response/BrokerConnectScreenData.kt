package feature.stocks.models.response

import com.raltanex.common.model.ActionDialogData
import rg.b_2
import app.config.WidgetConfig

/**
 * Every field defaults to null, so an instance can lack any part; callers must null-check each.
 */
data class BrokerConnectScreenData(
    @b_2("connectAction") val connectAction: ConnectAction? = null,
    @b_2("dismissDialog") val dismissDialog: ActionDialogData? = null,
    @b_2("syncStatusErrorDialog") val syncStatusErrorDialog: ActionDialogData? = null,
    @b_2("widgets") val widgets: List<WidgetConfig>? = null,
)
