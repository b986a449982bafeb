/*
 * Holds a single solution step; its text fills one row.
 */
package app.demat

data class DematFundsRegularCommissionViewItem(
    val text: String
)
