/*
 * Header payload for a stock detail view, with left and right CTA lists, a ticker title view, a
 * background colour string and a nested widget config.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.widget.StockTicker
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksDetailHeaderCardData(
    @SerializedName("left") val left: List<CtaDetails>? = null,
    @SerializedName("right_icon") val rightIcon: List<CtaDetails>? = null,
    @SerializedName("title_view") val title_view: StockTicker? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("widget") val widget: WidgetConfig? = null,
    val navIcon: ImageUrl? = null
)
