package calendar2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * The CALENDAR_VIEW_WIDGET config, drawn by CalendarView2 as a month grid.
 */
data class CalendarViewWidgetConfig(
    @b_2("widget_properties") val widgetData: CalendarViewWidgetData? = null,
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
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("left_icon_cta")
    val leftIconCta: Cta? = null,
    @b_2("right_icon_cta")
    val rightIconCta: Cta? = null,
    @b_2("div_color")
    val divColor: String? = null,
    @b_2("month_data")
    val monthData: List<CalendarGridItem>? = null,
    @b_2("day_data")
    val dayData: List<CalendarGridItem>? = null,
    @b_2("range_config")
    val rangeConfig: RangeConfig? = null,
    @b_2("day_strip_style")
    val dayStripStyle: IndTextData? = null,
)

/**
 * One cell of the grid; a cell with a second title is clickable and triggers its cta.
 */
data class CalendarGridItem(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("cta")
    val cta: Cta? = null,
)
