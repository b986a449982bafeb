/*
 * Gson-mapped holder for a "widgets" array of generic widget configs; it may be null.
 */
package app.solretor

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class WidgetsSection(

    @SerializedName("widgets")
    val widgetList: List<WidgetConfig>? = null
)
