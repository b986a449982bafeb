/*
 * Top-level Gson config for the credit-cards widget. It reads the "widget_properties" payload and
 * reports the DASHBOARD_CREDIT_CARDS_WIDGET type as both string and int.
 */
package app.dashboard.creditcards

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class DashboardCreditCardsWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: DashboardCreditCardsData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.DASHBOARD_CREDIT_CARDS_WIDGET.type

    /**
     * Passes only when at least one card is present; a missing properties block, data object or
     * list fails the check.
     */
    override fun isValidConfig(): Boolean = !widgetData?.data?.list.isNullOrEmpty()

    override val typeInt: Int get() = WidgetType.DASHBOARD_CREDIT_CARDS_WIDGET.typeInt
}
