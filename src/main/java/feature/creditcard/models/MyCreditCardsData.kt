/*
 * Groups the card list payload: card items, a zero-state block, banner items and viewed event
 * strings, each nullable and null by default.
 */
package feature.creditcard.models

import com.raltanex.common.model.cc.CreditCardItem
import com.google.gson.annotations.SerializedName

data class MyCreditCardsData(
    @SerializedName("list") val list: List<CreditCardItem>? = null,
    @SerializedName("zero_state") val zeroState: MyCreditCardsZeroState? = null,
    @SerializedName("banner") val banner: List<CreditCardBannerItem>? = null,
    @SerializedName("viewed_events") val viewedEvents: List<String>? = null
)
