/*
 * Turns the portfolio view model's response into the ordered list of items for the PPF or NPS
 * screen. Two cases return a single empty-state item at once: no data at all, and NPS at level 1.
 * In every other case items are appended in a fixed order: refresh progress, a permission warning,
 * the projection, the scheme breakup pie chart and the dynamic dashboard card, followed by
 * transaction tabs and rows or an empty state. Building the list also writes titleLiveData and can
 * set selectedFilterId on the view model. Transaction filtering depends on selectedFilter and
 * filterList being set before the call.
 */
package feature.aif.ui.other.ppf

import app.cards.HorizontalSmallCardData
import app.cards.PermissionViewData
import app.cards.PieChartData
import dashboard.card.BottomPanel
import dashboard.card.DynamicCard
import ppf.portfolio.TransactionDateDescComparator
import ppf.portfolio.TransactionDateDescComparator2
import `in`.raltanex.R
import app.ui.AppUtils2
import androidx.core.content.ContextCompat

/**
 * Builds the adapter items of the PPF / NPS portfolio screen from the view model's state.
 */
class UpdateAdapterListSuspend(val viewModel: PpfPortfolioViewModel)

/**
 * Declaring this as the invoke operator lets an instance be called like a function. The call reads
 * everything from viewModel and returns a new list on each call.
 */
operator fun UpdateAdapterListSuspend.invoke(): List<ListItem?> {
    val ppfDetails = viewModel.response

    /**
     * With no data the posted title is null, and the result is exactly one empty-state item.
     */
    if (ppfDetails.isEmptyState()) { // level 0 (no data)
        viewModel.titleLiveData.postValue(null)
        return listOf(
            ListItem.EmptyStateItem(
                "Looks like we don’t have any of your ${viewModel.getAssetTitle()} investments data available with us",
                "Track ${viewModel.getAssetTitle()} investments",
                tag = "tag_add_level_1",
                drawableRes = R.drawable.no_other_investment
            )
        )
    }

    val level = ppfDetails.level
    val type = viewModel.type

    /**
     * NPS at level 1 asks the user for level 2 details. The item's tag is also the value posted as
     * the title.
     */
    if ((level == 1 && type == "nps")) { // nps level 1
        viewModel.titleLiveData.postValue("tag_add_level_2")
        return listOf(
            ListItem.EmptyStateItem(
                description = "Congrats! You've successfully completed Level 1 of NPS. " +
                        "Please add other account details for a better tracking experience.",
                ctaText = "Update details",
                tag = "tag_add_level_2", drawableRes = R.drawable.ic_error
            )
        )
    }

    /**
     * This is the default title. For NPS it is posted again according to inputFlow: 1 gives
     * tag_add_transaction, 2 gives tag_nps_assure and any other value gives null. With postValue,
     * only the later of two quick posts reaches observers.
     */
    viewModel.titleLiveData.postValue("tag_add_transaction")
    if (type == "nps") {
        viewModel.titleLiveData.postValue(
            when (ppfDetails.inputFlow) {
                1 -> "tag_add_transaction"
                2 -> "tag_nps_assure"
                else -> null
            }
        )
    }

    val list = mutableListOf<ListItem?>()
    /**
     * The refresh card appears only when the first emailRefresh entry has a non-null
     * remainingMins. For example, 5 gives "It will be done in 5 minutes", and 5 is also passed as
     * the third argument.
     */
    val refreshingSetUpItem =
        viewModel.emailRefresh?.data?.firstOrNull()?.remainingMins?.let {
            HorizontalSmallCardData(
                "It will be done in $it minutes",
                AppUtils2.createGradientDrawable(
                    ContextCompat.getColor(viewModel.getApplication<android.app.Application>(), R.color.gradient_blue_light), null,
                    ContextCompat.getColor(viewModel.getApplication<android.app.Application>(), R.color.gradient_blue_dark)
                ), it
            )
        }
    refreshingSetUpItem?.let {
        list.add(ListItem.RefreshingDataItem(refreshingSetUpItem))
    }

    /**
     * A non-null gConnectId takes priority and adds the not-connected warning. The
     * refresh-disabled warning is added only when autoRefreshPermission is explicitly false; a
     * null value adds nothing.
     */
    if (ppfDetails.gConnectId != null) {
        list.add(
            ListItem.PermissionDisabledItem(
                PermissionViewData(
                    "tag_nps_assure_disconnected",
                    viewModel.getApplication<android.app.Application>().getString(R.string.nps_assure_not_connected_title),
                    viewModel.getApplication<android.app.Application>().getString(R.string.nps_assure_not_connected_desc)
                )
            )
        )
    } else if (viewModel.emailRefresh?.data?.firstOrNull()?.autoRefreshPermission == false) {
        list.add(
            ListItem.PermissionDisabledItem(
                PermissionViewData(
                    "tag_nps_assure_refresh_disabled",
                    viewModel.getApplication<android.app.Application>().getString(R.string.nps_refresh_not_refreshing_title),
                    viewModel.getApplication<android.app.Application>().getString(R.string.nps_refresh_not_refreshing_desc)
                )
            )
        )
    }

    ppfDetails.projection?.let { projection ->
        list.add(ListItem.ProjectionItem(projection))
    }

    /**
     * Entries with a share of zero or less are dropped before indexing, so colours follow the
     * remaining slices and cycle through the four entries. A fifth slice has index 4, 4 % 4 = 0,
     * so it is drawn in graph_multi_cap. Names lose their underscores and have their first letter
     * capitalised, so "large_cap" becomes "Large cap".
     */
    ppfDetails.investmentBreakup?.let { investmentBreakup ->
        val colorList = arrayOf(
            R.color.graph_multi_cap,
            R.color.graph_cash,
            R.color.graph_small_cap,
            R.color.graph_large_cap
        )
        val subTitle = "${viewModel.getAssetTitle()} Scheme Details"
        list.addAll(
            listOf(
                ListItem.SubtitleItem(subTitle),
                ListItem.PieChartItem(PieChartData(investmentBreakup.toList()
                    .filter { it.second > 0 }
                    .mapIndexed { index, item ->
                        PieChartData.DataItem(
                            name = item.first.replace("_", " ").capitalize(),
                            distribution = item.second,
                            color = ContextCompat.getColor(
                                viewModel.getApplication<android.app.Application>(),
                                colorList.getOrNull(index % colorList.size) ?: colorList[0]
                            )
                        )
                    }))
            )
        )
    }

    /**
     * Inside run the response is the receiver, and the whole object is passed as both tag and
     * metaData.
     */
    ppfDetails.dashboardCardsResponse?.run {
        list.add(
            ListItem.DynamicCardItem(
                DynamicCard(
                    title = heading,
                    content = description,
                    tag = this,
                    metaData = this,
                    iconTopUrl = imageUrl,
                    gradient = try {
                        // If the gradient fails to convert, the card is built without a gradient
                        // instead of the whole list failing.
                        gradient?.toDrawable()
                    } catch (ex: Exception) {
                        null
                    },
                    bottomPanel = BottomPanel(
                        title = ctaTitle,
                        subTitle = ctaDescription,
                        imageUrl = ctaImage
                    )
                )
            )
        )
    }

    // NPS with input flow 2 goes on without the empty state
    if (ppfDetails.transactions.isNullOrEmpty() && ppfDetails.recurringTransactions.isNullOrEmpty() &&
        !(type == "nps" && ppfDetails.inputFlow == 2)
    ) {
        // When there are neither transactions nor recurring transactions, building stops here, so
        // the tabs and filter below are never added.
        list.add(
            ListItem.EmptyStateItem(
                "Looks like we don’t have your ${viewModel.getAssetTitle()} transaction data available",
                "Add ${viewModel.getAssetTitle()} transaction",
                tag = "tag_add_transaction",
                drawableRes = R.drawable.ic_rupee_symbol
            )
        )
        return list
    }

    /**
     * A missing selection defaults to tab 0, the Transactions tab.
     */
    if (viewModel.selectedFilterId == null) {
        viewModel.selectedFilterId = 0
    }
    /**
     * Tabs appear only when recurring transactions exist. Otherwise the selection is forced back
     * to 0, so a leftover recurring-tab choice cannot hide the transactions.
     */
    if (!ppfDetails.recurringTransactions.isNullOrEmpty()) {
        list.add(ListItem.TabsItem(viewModel.selectedFilterId!!,
            listOf("Transactions", "Recurring Investments")))
    } else {
        viewModel.selectedFilterId = 0
    }

    val listToAdd: List<ListItem?> =
        when (viewModel.selectedFilterId != null && viewModel.selectedFilterId == 0) {
            true -> if (ppfDetails.transactions.isNullOrEmpty()) {
                // NPS with input flow 2 returns the list built so far, without the empty state.
                if (type == "nps" && ppfDetails.inputFlow == 2) {
                    return list
                }
                listOf(
                    ListItem.EmptyStateItem(
                        "Looks like we don’t have your ${viewModel.getAssetTitle()} transaction data available",
                        "Add ${viewModel.getAssetTitle()} transaction",
                        tag = "tag_add_transaction",
                        drawableRes = R.drawable.ic_rupee_symbol
                    )
                )
            } else mutableListOf<ListItem>().apply {
                // The filter chip row is added only when a filter is selected and filterList is
                // non-empty.
                viewModel.selectedFilter?.let {
                    if (viewModel.filterList.isNotEmpty()) {
                        add(ListItem.FilterTypeItem(viewModel.selectedFilter!!,
                            viewModel.filterList))
                    }
                }
                // Rows are added only when the selected filter has a start. Without one, only the
                // filter chip, if any, is shown.
                if (viewModel.selectedFilter?.start != null) {
                    // perform filtering here
                    addAll(
                        viewModel.response.transactions!!
                            .filter {
                                // The range includes the start and excludes the end. With start 1
                                // Jan and end 1 Feb, a 31 Jan transaction is kept and a 1 Feb one
                                // is dropped. The rows are read from viewModel.response, the same
                                // object as ppfDetails.
                                it.transactionDate >= viewModel.selectedFilter?.start
                                        && it.transactionDate.before(viewModel.selectedFilter?.end)
                            }
                            .sortedWith(TransactionDateDescComparator2())
                            .map {
                                ListItem.TransactionItem2(
                                    it,
                                    isRecurring = false,
                                    editEvent = if (viewModel.isPpf()) {
                                        Pair(
                                            "Edit clicked on Txn Card of Txn",
                                            "Edit clicked on Txn Card of REC INV"
                                        )
                                    } else {
                                        Pair(
                                            "NPS Edit clicked on Txn Card of Txn",
                                            "NPS Edit clicked on Txn Card of REC INV"
                                        )
                                    },
                                    showDelete = viewModel.isInputFlowOne()
                                )
                            }
                    )
                }
            }
            else -> {
                // This is the empty state for the recurring tab when there is nothing to list. NPS
                // input flow 2 returns the header items only.
                if (ppfDetails.recurringTransactions.isNullOrEmpty()) {
                    if (type == "nps" && ppfDetails.inputFlow == 2) {
                        return list
                    }
                    listOf(
                        ListItem.EmptyStateItem(
                            "You have no recurring transactions.",
                            "Add transactions",
                            tag = "tag_add_transaction",
                            drawableRes = R.drawable.ic_rupee_symbol
                        )
                    )
                } else {
                    // Recurring items are sorted with TransactionDateDescComparator, not the
                    // comparator used for plain transactions. They carry no edit event.
                    ppfDetails.recurringTransactions!!.sortedWith(TransactionDateDescComparator())
                        .map {
                            ListItem.TransactionItem2(
                                it,
                                isRecurring = true,
                                editEvent = null,
                                showDelete = viewModel.isInputFlowOne()
                            )
                        }
                }
            }
        }
    /**
     * The selected tab's items go after all the header cards added above.
     */
    list.addAll(listToAdd)


    return list
}
