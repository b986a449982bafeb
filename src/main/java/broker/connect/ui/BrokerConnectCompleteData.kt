/*
 * Optional widget list, call-to-action and status bar color string, each defaulting to null.
 */
package broker.connect.ui

import com.raltanex.common.model.Cta
import app.config.WidgetConfig

data class BrokerConnectCompleteData(
    val widgets: List<WidgetConfig>? = null,
    val cta: Cta? = null,
    val statusBarColor: String? = null,
)
