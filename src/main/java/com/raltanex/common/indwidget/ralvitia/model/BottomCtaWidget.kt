/*
 * Wraps one CtaDetails payload as a widget config. The widget's identity comes from fixed values,
 * not from the parsed JSON.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class BottomCtaWidget(
    @SerializedName("type")
    val widgetType: String? = null,
    @SerializedName("data")
    val data: CtaDetails? = null
): WidgetConfig(),ExploreWidgetType {
    /**
     * Taken from the EXPLORE_BOTTOM_CTA_WIDGET entry; the parsed widgetType field is not read here
     * or by typeInt.
     */
    override val type: String get() {
        return WidgetType.EXPLORE_BOTTOM_CTA_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.EXPLORE_BOTTOM_CTA_WIDGET.getTypeInt()
    }

    /**
     * Constant view type that does not depend on the JSON payload.
     */
    override val viewType: String
        get() = "bottom_cta"
}
