/*
 * Events for the explore-stocks list: a loaded list of watch-list items, a dismiss signal, a
 * filter selection and a request to open one stock's detail page. The explicit toString overrides
 * give the same text as the data class default.
 */
package com.raltanex.common.investments.explore.list

import com.raltanex.common.investments.model.WatchListItem

sealed class ExploreStocksEvent {
    data class StockList(val list: List<WatchListItem>): ExploreStocksEvent() {
        override fun toString(): String {
            return "StockList(list=$list)"
        }
    }
    object Dismiss : ExploreStocksEvent()
    /**
     * The map is nullable, so a consumer must handle a missing filter selection as well as an
     * empty one.
     */
    data class FilterList(val selectedFilterMap: HashMap<String, List<Any>>?) :
            ExploreStocksEvent() {
        override fun toString(): String {
            return "FilterList(selectedFilterMap=$selectedFilterMap)"
        }
    }
    data class StockDetail(val companyCode: String, val ticker: String?) : ExploreStocksEvent() {
        override fun toString(): String {
            return "StockDetail(companyCode=$companyCode, ticker=$ticker)"
        }
    }
}
