/*
 * Wraps an optional list of TitleSubtitleCtaItemData parsed from key list.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class TitleSubtitleCtaData(
    @SerializedName(value = "list") val list: List<TitleSubtitleCtaItemData>? = null
)
