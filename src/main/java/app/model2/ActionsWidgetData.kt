package app.model2

import rg.b_2

/**
 * A null or empty actions list makes ActionsWidgetConfig invalid.
 */
data class ActionsWidgetData(
    @b_2("actions") val actions: List<NeoActionsWidgetData>? = null,
)
