/*
 * Models a portfolio-by-broker response: one Data row per holding, a list of widget
 * configurations, one footer widget, a status string and a Meta block of flags.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class PortfolioBrokersResponse(
    val data: List<Data>?,
    val widgetData: List<WidgetConfig>?,
    val footerData: WidgetConfig?,
    val status: String,
    val meta: Meta?,
) {
    data class Data(
        val daysChange: Double?,
        val brokerId: Int?,
        val isBroker: Boolean?,
        val scheme: Int?,
        val title: String?,
        val value: Double?,
        val xirr: Double?,
    )
    /**
     * The only renamed field here: show_nsdl_idea_banner is read into showNsdlIdeaBanner.
     */
    data class Meta(
        @SerializedName("show_nsdl_idea_banner")
        val showNsdlIdeaBanner: Boolean?,
    )
}
