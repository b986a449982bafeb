package federal.kyc

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is optional; performCta defaults to false, the others to null.
 */
data class PostCallData(
    @b_2("action")
    val action: CtaDetails? = null,
    @b_2("perform_cta")
    val performCta: Boolean? = false,
    @b_2("failure")
    val failureData: PostCallErrorData? = null,
)
