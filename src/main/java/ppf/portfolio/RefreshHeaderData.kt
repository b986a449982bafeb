/*
 * Holds the refresh header texts and an optional timeRemaining, which marks a refresh as pending.
 */
package ppf.portfolio

data class RefreshHeaderData(
    val lastRefresh: String,
    val nextRefresh: String,
    val timeRemaining: Int?,
)
