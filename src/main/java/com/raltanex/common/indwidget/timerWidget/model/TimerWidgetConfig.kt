/*
 * Gson model for a widget config whose widget_properties object is read into TimerWidgetData, left
 * null when missing.
 */
package com.raltanex.common.indwidget.timerWidget.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class TimerWidgetConfig(

    @SerializedName("widget_properties")
    val timerWidgetData: TimerWidgetData? = null,

    ): WidgetConfig() {

    /**
     * Both type getters have no backing field, so the widget kind always comes from
     * WidgetType.TIMER_WIDGET, never from the JSON.
     */
    override val type: String
        get() = WidgetType.TIMER_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.TIMER_WIDGET.typeInt

}
