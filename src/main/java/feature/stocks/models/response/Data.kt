/*
 * Gson-read payload of a Cta, a status bar color string and a WidgetConfig list; a missing widgets
 * key gives null, not an empty list.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("statusBarColor") val statusBarColor: String? = null,
    @SerializedName("widgets") val widgets: List<WidgetConfig>? = null
)
