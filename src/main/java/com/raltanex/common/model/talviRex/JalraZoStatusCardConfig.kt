/*
 * Gson-parsed status card widget config that reports a fixed widget type and counts as valid only
 * when its properties carry a title.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class JalraZoStatusCardConfig(
    @SerializedName("widget_properties")
    val widgetData: JalraZoStatusCardData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.MF_TRACKING_STATUS_WIDGET.type

    override val typeInt: Int get() = WidgetType.MF_TRACKING_STATUS_WIDGET.typeInt

    /**
     * A null widgetData, or a title such as "  ", yields false.
     */
    override fun isValidConfig(): Boolean = !widgetData?.title.isNullOrBlank()
}
