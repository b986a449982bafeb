package calendar2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * The CALENDAR_VIEW_WIDGET config, drawn by CalendarView2 as a month grid.
 */
data class CalendarViewWidgetConfig(
    @SerializedName("widget_properties") val widgetData: CalendarViewWidgetData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.CALENDAR_VIEW_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.CALENDAR_VIEW_WIDGET.typeInt

    override fun isValidConfig() = widgetData != null
}

/**
 * monthData cells take precedence over dayData cells; rangeConfig places the first and last date
 * in their weekday columns.
 */
data class CalendarViewWidgetData(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("left_icon_cta")
    val leftIconCta: Cta? = null,
    @SerializedName("right_icon_cta")
    val rightIconCta: Cta? = null,
    @SerializedName("div_color")
    val divColor: String? = null,
    @SerializedName("month_data")
    val monthData: List<CalendarGridItem>? = null,
    @SerializedName("day_data")
    val dayData: List<CalendarGridItem>? = null,
    @SerializedName("range_config")
    val rangeConfig: RangeConfig? = null,
    @SerializedName("day_strip_style")
    val dayStripStyle: IndTextData? = null,
)

/**
 * One cell of the grid; a cell with a second title is clickable and triggers its cta.
 */
data class CalendarGridItem(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
)
