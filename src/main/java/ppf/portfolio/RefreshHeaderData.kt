package ppf.portfolio

/**
 * A null timeRemaining means a refresh can start now; the binder and click listener rely on it.
 */
internal data class RefreshHeaderData(
    val lastRefresh: String,
    val nextRefresh: String,
    val timeRemaining: Int?,
)
