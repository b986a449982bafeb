package com.raltanex.common.indwidget.otherwidgets.model

import app.actions.WidgetType
import app.config.WidgetConfig
import app.model2.NeoTransactionItem
import com.google.gson.annotations.SerializedName

data class QuaroRaWidgetConfig(
    @SerializedName("widget_properties")
    val widgetResponse: QuaroRaWidgetResponse? = null
) : WidgetConfig(), NeoTransactionItem {
    /**
     * Constant for every instance, whatever widgetResponse holds: the name NeoTransactionJsonAdapter
     * reads and writes this item under.
     */
    override fun getTransactionType(): String = "horizontal_image_title_widget"

    /**
     * getType and getTypeInt both come from one WidgetType entry and must stay paired.
     */
    override val type: String get() = WidgetType.HORIZONTAL_IMAGE_TITLE_WIDGET.type

    override val typeInt: Int get() = WidgetType.HORIZONTAL_IMAGE_TITLE_WIDGET.typeInt
}
