/*
 * Holds the expandable detail card of an active pot, including its progress bar, stock config and
 * list of ActionCard entries.
 */
package widgets4

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.core.indwidget.model.WidgetCardData

data class DailyActivePotDetailCardData(
    @SerializedName("stock_config") val stockConfig: StockConfig? = null,
    @SerializedName("isExpanded") var isExpanded: Boolean? = null,
    @SerializedName("down_arrow") val downArrow: ImageUrl? = null,
    @SerializedName("progress_bar") val progressBar: ProgressBarData? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("action_cards") val actionCards: List<ActionCard>? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
)
