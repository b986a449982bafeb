/*
 * Builds the portfolio fund list from the view model's funds. It keeps the funds that match the
 * view model's filter map and sorts them by its sort settings. When asked, it hands the result to
 * filter-detail work on the IO dispatcher. Then, on the Main dispatcher, it puts the attention
 * cards first and publishes a FundAnyData state. It reads funds, filterMap, sortData, headerItems,
 * toggle and filterEnabled from the view model and writes only mutableState.
 */
package feature.mutualfunds.ui.portfolio

import feature.mutualfunds.ui.portfolio.model.MyFundItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutualfunds.miniapp.MFFundViewState
import dorrevia.PortfolioCardState

internal suspend fun FilterListSuspendLambda(
    viewModel: MutualFundPortfolioViewModel,
    filterTags: HashMap<String, List<String>>?,
    isFilterApplied: Boolean
) {
    val fundCopyList = ArrayList<MyFundItem>()
    // filterTags only decides whether filtering happens, and matching itself uses
    // viewModel.filterMap. A null or empty filterTags keeps every fund in its stored order.
    if (filterTags.isNullOrEmpty()) fundCopyList.addAll(viewModel.funds) else
        for (fundItem in viewModel.funds) {
            var showFund = false
            val sortFilterTags = fundItem.sort_filter_tags

            // While filtering, a fund with no tag map is always dropped.
            if (sortFilterTags != null) {
                // If filterMap is null, every fund that has tags passes.
                showFund = true
                // A fund must carry every filter key and share a value with each list-valued tag
                viewModel.filterMap?.let { filterMap ->
                    for ((key, value) in filterMap) {
                        // The sort entry is skipped whatever its letter case, so it never excludes
                        // a fund.
                        if (key.equals("Sort by", true)) continue
                        showFund = showFund && sortFilterTags.containsKey(key)

                        val sortData = sortFilterTags[key]
                        // A tag that is not a list only needs its key present. For example, the
                        // filter Risk=[High] matches tags Risk=[High, Low] and also Risk="High".
                        if (sortData !is List<*>) continue
                        val isContainsSame = value.any { s -> sortData.any { it == s } }

                        showFund = showFund && isContainsSame
                    }
                }
            }
            if (showFund) fundCopyList.add(fundItem)
        }

    viewModel.sortData?.let {
        val sortKey = it.sortKey
        // Only a sortType of "desc", in any letter case, sorts descending, and any other value or
        // null sorts ascending.
        val sortType = it.sortType?.lowercase() == "desc"
        val keyType = it.sortKeyType?.lowercase()

        when {
            keyType == "text" -> {
                if (sortType) {
                    // Lists of zero or one item are left as they are.
                    if (fundCopyList.size > 1) fundCopyList.sortWith(
                        StringDescComparator(sortKey)
                    )
                } else {
                    if (fundCopyList.size > 1) fundCopyList.sortWith(
                        StringAscComparator(sortKey)
                    )
                }
            }

            else -> {
                // The comparator is picked from the type of the first fund's value. If that value
                // is 12.5, the Double comparators are used, and funds holding an Int under that
                // key cast to null. A missing key, an empty list or any other type leaves the
                // order unchanged.
                when (fundCopyList.getOrNull(0)?.sort_filter_tags?.get(sortKey)) {
                    is Int -> {
                        if (sortType) {
                            if (fundCopyList.size > 1) fundCopyList.sortWith(
                                IntegerDescComparator(sortKey)
                            )
                        } else {
                            if (fundCopyList.size > 1) fundCopyList.sortWith(
                                IntegerAscComparator(sortKey)
                            )
                        }
                    }

                    is Long -> {
                        if (sortType) {
                            if (fundCopyList.size > 1) fundCopyList.sortWith(
                                LongDescComparator(sortKey)
                            )
                        } else {
                            if (fundCopyList.size > 1) fundCopyList.sortWith(
                                LongAscComparator(sortKey)
                            )
                        }
                    }

                    is Double -> {
                        if (sortType) {
                            if (fundCopyList.size > 1) fundCopyList.sortWith(
                                DoubleDescComparator(sortKey)
                            )
                        } else {
                            if (fundCopyList.size > 1) fundCopyList.sortWith(
                                DoubleAscComparator(sortKey)
                            )
                        }
                    }
                }
            }
        }
    }

    if (isFilterApplied && viewModel.filterEnabled == true) {
        // This runs only when the caller asked for filtering and filterEnabled is true, and a null
        // filterEnabled counts as false.
        withContext(Dispatchers.IO) {
            viewModel.filterDetailDataCoroutine(fundCopyList, filterTags)
        }
    }

    withContext(Dispatchers.Main) {
        val newList = ArrayList<Any>().also { it.addAll(fundCopyList) }
        // The attention card sits at index 0, so fundCount is taken from fundCopyList rather than
        // newList.
        if (viewModel.headerItems.size > 0) newList.add(0,
            PortfolioCardState.AttentionCards(viewModel.headerItems)
        )

        // The state is replaced on the Main dispatcher, after any IO work has finished.
        viewModel.mutableState.value = MFFundViewState(
            fundPortfolioState = PortfolioUiState.FundAnyData(
                fundItemList = newList,
                toggleData = viewModel.toggle,
                fundCount = fundCopyList.size,
                isFilterApplied = isFilterApplied
            )
        )
    }
}
