/*
 * Describes one widget by its template name, its untyped properties and an open flag that defaults
 * to false.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class WidgetsData(

@SerializedName("widget_properties")
val widgetProperties: Any? = null,

@SerializedName("widget_template_name")
val widgetTemplateName: String? = null,

@SerializedName("is_widget_open")
val isWidgetOpen: Boolean? = false
)
