package feature.stocks.models.response

import rg.b_2
import app.config.WidgetConfig

/**
 * widgetList may be null as well as empty; handle both before iterating.
 */
data class DraraNoContentSection (
    @b_2(value = "widgets") val widgetList : List<WidgetConfig>?)
