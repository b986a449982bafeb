package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Both image and call to action may be null, so callers must check each.
 */
data class CreditCardRewardsPageZeroState(
    @b_2("img")
    val img: IconData? = null,
    @b_2("cta")
    val cta: CtaDetails? = null
)
