/*
 * Binds the completed-broker masthead card payload from "widget_properties" to its widget type and
 * accepts it only when a title is present.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import app.ui.isNotNullOrBlank
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksBrokerMastheadCardConfig(
    @SerializedName(value = "widget_properties")
    val widgetData: IndStocksBrokerMastheadCardData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCKS_BROKER_COMPLETED_MASTHEAD_CARD_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.IND_STOCKS_BROKER_COMPLETED_MASTHEAD_CARD_WIDGET.getTypeInt()

    /**
     * Here the second ?. skips the check when the title is null, and the elvis turns that null
     * result, or a missing payload, into false.
     */
    override fun isValidConfig(): Boolean =
        widgetData?.title?.isNotNullOrBlank() ?: false
}
