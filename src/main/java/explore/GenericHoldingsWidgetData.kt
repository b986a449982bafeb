/*
 * Gson model of the holdings widget properties: background color, holdings options and card
 * settings, each nullable.
 */
package explore

import com.google.gson.annotations.SerializedName
import com.raltanex.core.indwidget.model.WidgetCardData

data class GenericHoldingsWidgetData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("options")
    val options: List<HoldingsTypes>? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
)
