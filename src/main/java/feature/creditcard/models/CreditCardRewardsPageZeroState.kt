/*
 * Gson model for the rewards page zero state: an optional image and an optional call-to-action.
 */
package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CreditCardRewardsPageZeroState(
    @SerializedName("img")
    val img: IconData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
