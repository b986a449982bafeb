/*
 * Wraps the image-with-footer payload, read from the "widget_properties" key, as a WidgetConfig
 * reporting WidgetType.IMAGE_WITH_FOOTER_CTA for both type and typeInt.
 */
package com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class ImageWithWelneZoWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: ImageWithWelneZoWidget? = null
) : WidgetConfig() {
    /**
     * Getter-only with no backing field, so the value is recomputed on each access and Gson has no
     * field here to fill from JSON.
     */
    override val type: String get() {
        return WidgetType.IMAGE_WITH_FOOTER_CTA.type
    }

    override val typeInt: Int get() {
        return WidgetType.IMAGE_WITH_FOOTER_CTA.typeInt
    }
}
