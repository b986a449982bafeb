/*
 * Lists the kinds of row a list can show; each subclass passes a layout resource id up as its
 * viewType.
 */
package com.raltanex.common.investments.model

import `in`.raltanex.R

sealed class WatchListItem(val viewType: Int) {
    /**
     * Rows without payload are objects, one shared instance each; rows with payload are data
     * classes compared by field.
     */
    object Empty : WatchListItem(R.layout.watchlist_empty)

    data class Data(val stock: Stock) : WatchListItem(R.layout.watchlist_stock_item)

    object RecentSearchHeader : WatchListItem(R.layout.layout_recent_search_header)

    data class RecentSearchData(val name: String, val companyCode: String) : WatchListItem(R.layout.layout_recent_search_item)

    data class Subtitle(val title: String) : WatchListItem(R.layout.list_subtitle)

    object SearchAndSortHeader : WatchListItem(R.layout.item_search_sort)
}
