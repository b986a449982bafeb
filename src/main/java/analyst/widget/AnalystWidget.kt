/*
 * Wraps the widget's card payload, which Gson reads from the "card_data" key.
 */
package analyst.widget

import com.google.gson.annotations.SerializedName

data class AnalystWidget(
    @SerializedName("card_data")
    val cardData: AnalystWidgetData? = null
)
