/*
 * Wraps the parsed properties of a generic button call-to-action widget and reports the
 * GENERIC_BUTTON_CTA_WIDGET type as both a string and an int.
 */
package com.raltanex.common.indwidget.indProfile

import androidx.annotation.Keep
import app.pagemodel.GenericButtonCtaData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class GenericButtonCtaWidgetConfig (
    @SerializedName("widget_properties")
    val data : GenericButtonCtaData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.GENERIC_BUTTON_CTA_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.GENERIC_BUTTON_CTA_WIDGET.getTypeInt()
    }

    /**
     * Returns false when "widget_properties" was absent or null in the JSON.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
