/*
 * Gson model holding the CTA details for a generic button.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class GenericButtonCtaData(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
)
