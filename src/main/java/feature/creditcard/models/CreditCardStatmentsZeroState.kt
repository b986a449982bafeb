/*
 * Gson model for the statements page zero state: an image and a call-to-action, each nullable.
 */
package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CreditCardStatmentsZeroState(
    @SerializedName("img")
    val img: IconData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
