package com.raltanex.common.indwidget.indProfile

import androidx.annotation.Keep
import app.pagemodel.GenericTitleSubtitleImageWidgetData
import app.config.WidgetConfig
import rg.SerializedName
import app.actions.WidgetType

/**
 * Keep stops code shrinking from removing or renaming this class, whose payload is read from the
 * "widget_properties" key.
 */
@Keep
data class GenericTitleSubtitleImageWidgetConfig(
    @SerializedName("widget_properties")
    val data : GenericTitleSubtitleImageWidgetData? = null
) : WidgetConfig() {

    override fun getType(): String {
        return WidgetType.GENERIC_IMAGE_TITLE_SUBTITLE_WIDGET.getType()
    }

    override fun getTypeInt(): Int {
        return WidgetType.GENERIC_IMAGE_TITLE_SUBTITLE_WIDGET.getTypeInt()
    }

    override fun isValidConfig(): Boolean {
        // A missing "widget_properties" key leaves data at its null default, so the config reports
        // itself invalid.
        return data != null
    }
}
