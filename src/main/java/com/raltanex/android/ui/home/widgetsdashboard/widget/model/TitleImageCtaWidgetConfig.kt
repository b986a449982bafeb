/*
 * Models a title-image-CTA widget, with its properties read from the "widget_properties" JSON key
 * and its type values taken from WidgetType.
 */
package com.raltanex.android.ui.home.widgetsdashboard.widget.model

import com.raltanex.common.model.CommonTitleCtaModel

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

import app.config.WidgetConfig

data class TitleImageCtaWidgetConfig(
    @SerializedName(value = "widget_properties")
    var widgetData: CommonTitleCtaModel? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.TITLE_IMAGE_CTA_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.TITLE_IMAGE_CTA_WIDGET.typeInt
    }

    /**
     * Valid only when the title and the primary CTA label are both non-empty; a null anywhere in
     * either chain counts as invalid, and the label is checked only once the title passes.
     */
    override fun isValidConfig(): Boolean {
        var isValidSubtitle = false
        val isValidTitle = widgetData?.title?.isNotEmpty() ?: false
        if (isValidTitle) {
            isValidSubtitle = widgetData?.cta?.primary?.label?.isNotEmpty() ?: false
        }
        return isValidTitle && isValidSubtitle
    }
}
