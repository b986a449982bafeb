/*
 * Handles the explore-list state for the detail screen: on success it stores the list, settles
 * which ticker to show and builds a horizontal category strip scrolled to that ticker. If a ticker
 * is known, it then loads its details and wires the period bar, two LiveData observers and the
 * buy, sell and pending-order listeners. The ticker lives in activity.transactionStatus, and every
 * later step reads it, so it must be settled before the adapter is built and loadDetails is
 * called. Idle shows the loader and Failure only hides it.
 */
package app.rewards.techstars

import feature.rewards.techstar.TechStarCategoryAdapter
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.showToastOnUi
import feature.rewards.model.TechStarExploreResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.resource.UiState
import app.ui.binding.RadioSelectionBinding

class DetailStateHandler(private val activity: TechStarDetailActivity) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success<*> -> {
                activity.hideLoader()
                // A null data list becomes empty, which skips the category strip entirely.
                activity.exploreList = (state.data as TechStarExploreResponse).data.orEmpty()
                with(activity.binding) {
                    ivTDBack.setOnClickListener(BackClickListener(activity))
                    // searchQuery takes the pending flag here and is passed to
                    // updateOrderPendingView further down.
                    activity.searchQuery = activity.isOrderPending
                    // The third path segment of the deeplink holds the ticker; otherwise the intent's ticker is used
                    activity.transactionStatus = (activity.intent.getStringExtra("deeplink_url")?.toHttpUrlOrNull()?.pathSegments?.takeIf { it.size > 2 }?.get(2).orEmpty())
                        .ifEmpty { activity.ticker }
                    if (activity.exploreList.isNotEmpty()) {
                        // Index of the current ticker in the list, or the list size when it is not found
                        var position = 0
                        val iterator = activity.exploreList.iterator()
                        // Example: with tickers A, B, C and transactionStatus B, one mismatch is
                        // counted, giving 1; an unknown ticker runs to the end, giving 3.
                        while (iterator.hasNext() && iterator.next().ticker != activity.transactionStatus) position++
                        if (activity.transactionStatus?.isEmpty() == true) {
                            position = 0
                            activity.transactionStatus = activity.exploreList.getOrNull(0)?.ticker.orEmpty()
                        }
                        val adapter = TechStarCategoryAdapter(
                            position,
                            activity.exploreList,
                            TechStarDetailCallback(activity)
                        )
                        val categoryLayoutManager = LinearLayoutManager(activity)
                        categoryLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        activity.binding.rvCategories.adapter = adapter
                        activity.binding.rvCategories.layoutManager = categoryLayoutManager
                        // The scroll is posted 200 ms later on the main looper, after the adapter
                        // and layout manager have been assigned.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { rvCategories.scrollToPosition(position) },
                            200
                        )
                    }
                    // Without a ticker the screen shows a toast and closes, so none of the
                    // listeners or observers below are set.
                    if (activity.transactionStatus.isNullOrEmpty()) {
                        showToastOnUi(activity, "Something Went Wrong", 0)
                        activity.finish()
                    } else {
                        activity.loadDetails(activity.transactionStatus.orEmpty())
                        // Each period pick dims the chart to half opacity and calls
                        // checkOrderStatus with the ticker as it stands when the pick happens.
                        activity.binding.timePeriodBar.onPeriodSelected = { selectedPeriod ->
                            lineChart.alpha = 0.5f
                            activity.checkOrderStatus(activity.transactionStatus.orEmpty(), selectedPeriod)
                        }
                        activity.binding.timePeriodBar.binding.defaultPeriodButton.isChecked = true
                        activity.viewModel.buySellSelection.observe(activity) { res ->
                            activity.confirmBuy(res)
                        }
                        activity.viewModel.graphRange.observe(activity) { range ->
                            activity.updateLineChart(range)
                        }
                        activity.updateOrderPendingView(activity.searchQuery)
                        btnSell.setOnClickListener(SellClickListener(activity))
                        btnBuy.setOnClickListener(BuyClickListener(activity))
                        layoutOrderPending.setOnClickListener(OrderPendingClickListener(activity))
                    }
                }
            }
            is UiState.Failure -> activity.hideLoader()
        }
    }
}

// The period button the bar starts on: the one-year option (see TimePeriodButtonBarNew, where the
// third option is one year).
private val RadioSelectionBinding.defaultPeriodButton get() = optionThird
