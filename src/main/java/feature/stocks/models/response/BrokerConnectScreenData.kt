/*
 * Gson-mapped payload for the broker connect screen: an optional connect action, two optional
 * action dialogs and a list of widget configs.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ActionDialogData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * Each field defaults to null, so a missing JSON key stays null.
 */
data class BrokerConnectScreenData(
    @SerializedName("connectAction") val connectAction: ConnectAction? = null,
    @SerializedName("dismissDialog") val dismissDialog: ActionDialogData? = null,
    @SerializedName("syncStatusErrorDialog") val syncStatusErrorDialog: ActionDialogData? = null,
    @SerializedName("widgets") val widgets: List<WidgetConfig>? = null,
)
