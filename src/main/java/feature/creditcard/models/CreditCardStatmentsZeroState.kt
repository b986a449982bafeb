package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Same fields as the rewards zero state, but declared as a separate type.
 */
data class CreditCardStatmentsZeroState(
    @b_2("img")
    val img: IconData? = null,
    @b_2("cta")
    val cta: CtaDetails? = null
)
