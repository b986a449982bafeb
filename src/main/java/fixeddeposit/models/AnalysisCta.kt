/*
 * Gson maps the JSON keys primaryCTA and secondaryCTA to two CtaData fields, and either may be
 * null.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class AnalysisCta(
    @SerializedName("primaryCTA")
    val primaryCta: CtaData?,
    @SerializedName("secondaryCTA")
    val secondaryCta: CtaData?
)
