/*
 * Nullable summary figures for one asset: values, gains, XIRR, start time, plus Navlinks for
 * follow-up actions.
 */
package feature.aif.model.other

data class OtherAssetSummary(
    val displayName: String?,
    val currentValue: Double?,
    val investedAmount: Double?,
    val currentGain: Double?,
    val overallXirr: Double?,
    val gainPercentage: Double?,
    val startDate: Long?,
    val last_updated: String?,
    val navlinks: Navlinks?
)
