/*
 * Pairs the CTAs for a toggle's expanded and collapsed states, both nullable.
 */
package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

data class ToggleCtaData(
    @SerializedName("expandedCta")
    val expandedCta: Cta? = null,
    @SerializedName("collapsedCta")
    val collapsedCta: Cta? = null
)
