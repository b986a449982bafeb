/*
 * Gson model holding the optional back CTA, read from key back_cta.
 */
package drarano

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class DraraNoContentDocAbandonData(
    @SerializedName("back_cta")
    val backCta: CtaDetails? = null
)
