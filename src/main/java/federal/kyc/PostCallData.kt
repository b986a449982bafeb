/*
 * Post-call payload: an optional CTA to run, a flag saying whether to perform it (false by
 * default), and failure display data.
 */
package federal.kyc

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class PostCallData(
    @SerializedName("action")
    val action: CtaDetails? = null,
    @SerializedName("perform_cta")
    val performCta: Boolean? = false,
    @SerializedName("failure")
    val failureData: PostCallErrorData? = null,
)
