package feature.payment.model.genericPayment

import rg.SerializedName

/**
 * list is null, not empty, when the "list" key is absent.
 */
data class TitleSubtitleCtaData(
    @SerializedName(value = "list") val list: List<TitleSubtitleCtaItemData>? = null
)
