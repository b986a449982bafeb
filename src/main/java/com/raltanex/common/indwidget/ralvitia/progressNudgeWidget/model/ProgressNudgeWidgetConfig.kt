/*
 * Gson-mapped config for the progress nudge widget. The JSON "type" and "widget_properties" keys
 * fill its two fields, while the type values it reports come from
 * WidgetType.PROGRESS_NUDGE_WIDGET.
 */
package com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model

import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import com.raltanex.common.indwidget.ralvitia.model.PortfolioTransactionData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class ProgressNudgeWidgetConfig(

    @SerializedName("type")
    val widgetType: String? = null,

    @SerializedName("widget_properties")
    val widgetData: ProgressNudgeWidgetData? = null

) : WidgetConfig(), ExploreWidgetType, PortfolioTransactionData {
    /**
     * type, typeInt and viewType return fixed constants and ignore the deserialized widgetType, so
     * a different JSON "type" leaves them unchanged.
     */
    override val type: String
        get() = WidgetType.PROGRESS_NUDGE_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.PROGRESS_NUDGE_WIDGET.typeInt

    override val viewType: String
        get() = WidgetType.PROGRESS_NUDGE_WIDGET.type
}
