package drarano

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Holds only the back action; every property defaults to null.
 */
data class DraraNoContentDocAbandonData(
    @b_2("back_cta")
    val backCta: CtaDetails? = null
)
