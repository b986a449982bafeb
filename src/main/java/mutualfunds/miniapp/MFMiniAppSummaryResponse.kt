/*
 * Top-level JSON wrapper whose data key holds the summary, or null when absent.
 */
package mutualfunds.miniapp

import jsonmapping.JsonName

data class MFMiniAppSummaryResponse(
    @JsonName("data") val data: MFMiniAppSummaryData? = null
)
