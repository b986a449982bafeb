/*
 * Header values for the recurring transaction screen; each may be null, which HeaderBinder shows
 * as a placeholder or a hidden chip.
 */
package recurring.ui

data class HeaderData(
        val currentValue: Double?,
        val investingSince: String?,
        val endDate: String?,
        val title: String?,
        val status: String?
)
