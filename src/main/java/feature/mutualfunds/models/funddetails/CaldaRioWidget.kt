/*
 * Carries a widget's template name, tab index and untyped properties, which Gson fills as maps,
 * lists or primitives per the JSON.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class CaldaRioWidget(
    @SerializedName("widget_template_name")
    val widgetTemplateName: String? = null,

    @SerializedName("widget_properties")
    val widgetProperties: Any? = null,

    @SerializedName("tab")
    val tab: Int? = null
)
