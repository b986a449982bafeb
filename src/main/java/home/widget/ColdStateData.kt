/*
 * Gson model for the cold-state block: a disable flag and an optional CTA.
 */
package home.widget

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class ColdStateData(
    @SerializedName("is_disable")
    val isDisable:Boolean? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
)
