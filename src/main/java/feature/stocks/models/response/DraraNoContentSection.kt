/*
 * Gson maps the JSON "widgets" array to widgetList, which is left null when the key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DraraNoContentSection (
    @SerializedName(value = "widgets") val widgetList : List<WidgetConfig>?)
