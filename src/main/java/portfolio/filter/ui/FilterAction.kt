package portfolio.filter.ui

import feature.mutualfunds.ui.portfolio.filter.FilterValue
import feature.mutualfunds.ui.portfolio.model.MyFundItem

sealed class FilterAction {
    data class ChangeList(val list: List<FilterValue>) : FilterAction()
    data class ChangeItem(val position: Int, val item: FilterValue) : FilterAction()
    data class FilterOptionList(val list: List<String>) : FilterAction()
    data class SortAndFilterOptionList(val list: List<FilterItem>, val subList: List<FilterItem>?) : FilterAction()
    /**
     * Every field defaults to null, so any subset of filter and sort data can be sent.
     */
    data class ApplySortAndFilter(val filters: Map<String, List<String>>? = null, val sort: Map<String, Any>? = null,
                                  val sortKeyName: String? = null, val sortKey: String? = null, val sortKeyPosition: Int? = null) : FilterAction()
    data class ApplyFilter(val sortBy: MyFundItem.SortData, val map: HashMap<String, List<String>>?, val isFilterApplied: Boolean) : FilterAction()
    /**
     * Reset is a single shared instance carrying no data.
     */
    object Reset : FilterAction()
    /** The filter sheet's rows, replaced as a whole. */
    data class ShowList(val items: List<FilterValue>) : FilterAction()
    /** The sheet's Apply / Reset: the chosen sort, the selected values per filter key, and whether filters apply. */
    data class Apply(val sortData: MyFundItem.SortData, val filters: HashMap<String, List<String>>?, val isApply: Boolean) : FilterAction()
}
