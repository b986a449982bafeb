package feature.mutualfunds.models.stp

import rg.b_2

/**
 * isWidgetOpen defaults to false rather than null; widgetProperties has no fixed type.
 */
data class WidgetsData(

@b_2("widget_properties")
val widgetProperties: Any? = null,

@b_2("widget_template_name")
val widgetTemplateName: String? = null,

@b_2("is_widget_open")
val isWidgetOpen: Boolean? = false
)
