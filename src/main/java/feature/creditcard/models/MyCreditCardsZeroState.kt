/*
 * Holds an optional image and an optional call-to-action for the card list's zero state.
 */
package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class MyCreditCardsZeroState(
    @SerializedName("img") val img: IconData? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
)
