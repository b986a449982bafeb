/*
 * Gson-parsed privacy card widget config; the widget_properties payload becomes
 * IndStocksPrivacyCardData, and the type values come from the privacy card WidgetType entry.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.ui.isNotNullOrBlank
import app.config.WidgetConfig

@Keep
data class IndStocksPrivacyCardConfig(
    @SerializedName("widget_properties")
    val widgetData: IndStocksPrivacyCardData? = null
) : WidgetConfig() {
    override fun isValidConfig(): Boolean {
        // A null widgetData or description yields null, which == true turns into false, so the
        // card is invalid.
        return widgetData?.description?.isNotNullOrBlank() == true
    }
    override val type: String get() {
        return WidgetType.IND_STOCKS_PRIVACY_CARD_WIDGET.type
    }
    override val typeInt: Int get() {
        return WidgetType.IND_STOCKS_PRIVACY_CARD_WIDGET.typeInt
    }
}
