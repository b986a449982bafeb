/*
 * Defines the kinds of rows in a refresh list, a current-value row and an email row. Each subclass
 * fixes the layout resource it is drawn with.
 */
package com.raltanex.android.ui.talvirex.refresh

import `in`.raltanex.R

sealed class RefreshItem(val layoutId: Int) {

    data class CurrentValueView(
        val currentValue: Double?,
        val changePercentage: Double?,
        val changeValue: Double?,
        val isRefreshing: Boolean,
        val remainingTime: Int?
    ) : RefreshItem(R.layout.item_refresh_current_value)

    data class EmailView(
        val id: Int,
        val email: String,
        val isActive: Boolean,
        val lastRefreshed: String?,
        val nextRefreshed: String?,
        val showRenveMexError: Boolean,
        val refreshDate: Int?,
        var isExpanded: Boolean
    ) : RefreshItem(R.layout.item_refresh_email)
}
