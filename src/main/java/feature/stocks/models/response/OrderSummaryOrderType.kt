/*
 * Carries an order type label's text with its text and background colour strings, each null when
 * omitted.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderSummaryOrderType(
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
)
