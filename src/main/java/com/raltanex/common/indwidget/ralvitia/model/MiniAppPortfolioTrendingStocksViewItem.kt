/*
 * One trending-stock entry for display; isSelected can change, and displayTime defaults to null.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class MiniAppPortfolioTrendingStocksViewItem(
    val data: TrendingStocksItemData?,
    var isSelected: Boolean,
    val displayTime: Long? = null,
    val isV2Widget: Boolean = false
)
