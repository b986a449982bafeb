/*
 * Plain value pairing an optional title and image URL with an expanded flag, collapsed by default.
 */
package app.dashboard.investments

data class DashboardGridStateItem(val title: String? = null, val imageUrl: String? = null, val isExpanded: Boolean = false)
