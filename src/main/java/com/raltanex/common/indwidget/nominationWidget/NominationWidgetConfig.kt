/*
 * Holds the nomination widget's config as parsed by Gson, with its "widget_properties" object
 * mapped into data and its type taken from WidgetType.
 */
package com.raltanex.common.indwidget.nominationWidget

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import app.widget.nomination.TabContainerWidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class NominationWidgetConfig(
        @SerializedName("widget_properties")
        val data: TabContainerWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.NOMINATION_WIDGET.type
    override val typeInt: Int get() = WidgetType.NOMINATION_WIDGET.typeInt
    /**
     * Fails when widget_properties is absent or null.
     */
    override fun isValidConfig(): Boolean = data != null
}
