/*
 * Describes an insights widget whose payload is TrendingStocksData under "widget_properties"; it
 * reports INSIGHTS_WIDGET for type, typeInt and viewType, and counts as valid only when stocks are
 * present.
 */
package com.raltanex.common.indwidget.ralvitia.insightsWidget.model

import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class InsightsWidgetConfig(
    @SerializedName("type")
    val widgetType: String? = null,
    @SerializedName("widget_properties")
    val widgetData: TrendingStocksData? = null
) : WidgetConfig(), ExploreWidgetType {

    /**
     * A null widgetData or a null or empty stock list makes isNullOrEmpty true, so this returns
     * false; a list of 3 stocks returns true.
     */
    override fun isValidConfig(): Boolean {
        return widgetData?.stocksList.isNullOrEmpty().not()
    }

    override val type: String get() {
        return WidgetType.INSIGHTS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.INSIGHTS_WIDGET.typeInt
    }

    override val viewType: String get() {
        return WidgetType.INSIGHTS_WIDGET.type
    }

}
