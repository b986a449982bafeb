/*
 * Gson-mapped config for the referral CTAs widget, with its data read from widget_properties and
 * its type taken from WidgetType.REFERRAL_CTAS_WIDGET.
 */
package com.raltanex.common.indwidget.referralWidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class PelraRelWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: PelraRelWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.REFERRAL_CTAS_WIDGET.type

    override val typeInt: Int get() = WidgetType.REFERRAL_CTAS_WIDGET.typeInt

    /**
     * Valid when at least one CTA is present, so null widgetData or two null CTAs gives false.
     */
    override fun isValidConfig() = !(widgetData?.primaryCta == null && widgetData?.secondaryCta == null)
}
