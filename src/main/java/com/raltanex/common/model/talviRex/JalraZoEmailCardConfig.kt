/*
 * Widget config whose parsed widget_properties supply the card data; it reports a fixed widget
 * type and counts as valid only when that data has a title.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

@Keep
data class JalraZoEmailCardConfig(
    @SerializedName("widget_properties")
    val widgetData: JalraZoEmailCardData? = null
): WidgetConfig() {
    /**
     * type and typeInt both come from the same enum entry, so the two stay consistent.
     */
    override val type: String get() = WidgetType.MF_TRACKING_EMAIL_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.MF_TRACKING_EMAIL_WIDGET.getTypeInt()

    override fun isValidConfig(): Boolean {
        // Null data, a null title or a blank title such as "  " all give false, since ==true turns
        // null into false.
        return widgetData?.title?.isNotBlank()==true
    }
}
