/*
 * Reuses CommonCardWrapperWidgetData for its "widget_properties" but reports the
 * GenericWrapperWidget type, so the same payload shape is told apart from
 * CommonCardWrapperWidgetConfig by type alone.
 */
package com.raltanex.common.indwidget.indProfile

import androidx.annotation.Keep
import app.pagemodel.CommonCardWrapperWidgetData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class GenericWrapperWidgetConfig(
    @SerializedName("widget_properties")
    val data : CommonCardWrapperWidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.GenericWrapperWidget.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.GenericWrapperWidget.getTypeInt()
    }

    /**
     * False when no properties were parsed.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
