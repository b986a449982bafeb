/*
 * Header values; each label pair is caption then displayed value, all nullable.
 */
package ppf.portfolio

data class HeaderData(
    val currentValue: Double?,
    val gain: Double?,
    val gainPercentage: Double?,
    val leftLabel: Pair<String, String>?,
    val rightLabel: Pair<String, String>?,
    val title: String?,
    val lastUpdated: String?
)
