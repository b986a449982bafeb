/*
 * Nullable flags mapped from JSON keys; a key missing from the payload leaves its flag null.
 */
package mutualfunds.miniapp

import jsonmapping.JsonName

data class MFMiniAppCtasVisibility(
    @JsonName("viewAnalysis") val viewAnalysis: Boolean? = null,
    @JsonName("talviRex") val talviRex: Boolean? = null,
    @JsonName("search") val search: Boolean? = null
)
