/*
 * Gson model for the detail page masthead: title, two subtitles, the card and its rewards list,
 * each read from the JSON key of the same name and left null when absent.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.cc.CreditCardItem
import com.raltanex.common.model.rewards.TechStarRewards

data class CreditCardDetailMastheadDetail(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle1")
    val subtitle1: String? = null,
    @SerializedName("subtitle2")
    val subtitle2: String? = null,
    @SerializedName("card")
    val card: CreditCardItem? = null,
    @SerializedName("rewards")
    val rewards: List<TechStarRewards>? = null
)
