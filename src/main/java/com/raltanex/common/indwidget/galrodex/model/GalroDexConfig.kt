/*
 * Gson model for a widget config whose widget_properties object is read into GalroDexData, left
 * null when the key is missing.
 */
package com.raltanex.common.indwidget.galrodex.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class GalroDexConfig(

    @SerializedName("widget_properties")
    val galroDexData: GalroDexData? = null,

    ): WidgetConfig() {

    /**
     * Both type getters have no backing field, so the widget kind always comes from
     * WidgetType.TITLE_LOGO_WIDGET, never from the JSON.
     */
    override val type: String
        get() = WidgetType.TITLE_LOGO_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.TITLE_LOGO_WIDGET.typeInt

}
