/*
 * Fills the detail screen from a TechStarDetailResponse for one ticker: name, live price, change
 * figures, holding summary, buy and sell buttons and the market banner. Idle hides the buy/sell
 * area, and both Success and Failure show it again. After a success it starts getTechStarLivePrice
 * for the same ticker and stops observing holdingDetailsResultLiveData, so the fill runs once per
 * registration.
 */
package app.rewards.techstars

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import feature.rewards.model.TechStarDetailResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import app.ui.formatFloatOrWhole
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.resource.UiState
import utils.DateUtils
import app.common.view.hide
import app.common.view.show
import views.updateVisibility

class TechStarDetailStateObserver(private val activity: TechStarDetailActivity, private val ticker: String) : Observer<UiState<*>?> {
    override fun onChanged(state: UiState<*>?) {
        when (state) {
            is UiState.Idle -> hide(activity.binding.layoutSellBuy)
            is UiState.Success<*> -> {
                with(activity.binding) {
                    val response = state.data as TechStarDetailResponse
                    // The response is kept on the activity, where SellClickListener reads its name
                    // for analytics.
                    activity.detailResponse = response
                    activity.binding.tvStockName.text = response.name
                    val price = "$ ${formatFloatOrWhole(response.live_price)}"
                    tvLivePrice.text = price
                    tvPricePercentChange.apply {
                        text = response.pricePercentChange.orEmpty()
                        updateVisibility(this)
                        // The server color is applied only when present, with the green resource
                        // passed to parseColorOrDefault as the default; a null color leaves the
                        // current text color.
                        response.pricePercentChangeColor?.let {
                            setTextColor(parseColorOrDefault(ContextCompat.getColor(activity, R.color.indcolors_green), it))
                        }
                    }
                    tvInvestedAmountLabel.text = response.investedAmountLabel.orEmpty()
                    tvInvestedAmount.text = response.investedAmount.orEmpty()
                    tvCurrentValueLabel.text = response.currentValueLabel.orEmpty()
                    tvCurrentValue.text = response.currentValue.orEmpty()
                    tvTotalProfitLossLabel.text = response.totalProfitLossLabel.orEmpty()
                    tvTotalProfitLoss.text = response.totalProfitLoss.orEmpty()
                    tvTotalPercentChange.apply {
                        text = response.totalPercentChange.orEmpty()
                        updateVisibility(this)
                        // The total percent text is colored from totalProfitLossColor; there is no
                        // separate percent color field in use here.
                        response.totalProfitLossColor?.let {
                            setTextColor(parseColorOrDefault(ContextCompat.getColor(activity, R.color.indcolors_green), it))
                        }
                    }
                    // Re-applies the pending-order view with searchQuery, which DetailStateHandler
                    // set from isOrderPending.
                    activity.updateOrderPendingView(activity.searchQuery)
                    // A button is shown only for an explicit true; null or false hides it.
                    if (response.sellAllowed == true) show(btnSell) else hide(btnSell)
                    if (response.buyAllowed == true) show(btnBuy) else hide(btnBuy)
                    val marketStatus = response.marketStatus
                    // The market banner is shown only when the market is reported closed
                    if (marketStatus != null && marketStatus.status == false) {
                        // A missing logo leaves the image view untouched, while both titles are
                        // still set.
                        marketStatus.logo?.let { logo -> layoutMarketStatus.ivMarketOpen.loadImageUrl(logo) }
                        layoutMarketStatus.tvMarketStatusTitle.text = marketStatus.title
                        layoutMarketStatus.tvMarketStatusSubTitle.text = marketStatus.subTitle
                        show(layoutMarketStatus.layoutMarketOpens)
                    } else hide(layoutMarketStatus.layoutMarketOpens)
                    show(layoutSellBuy)
                    activity.viewModel.apply {
                        DateUtils.scopeOf(this).launch { getTechStarLivePrice(ticker) }
                        holdingDetailsResultLiveData.removeObservers(activity)
                    }
                }

            }
            is UiState.Failure -> {
                with(activity.binding) {
                    // On failure the sell/buy area is shown again, but its fields are not
                    // refreshed and the observer stays attached.
                    show(layoutSellBuy)
                }
            }
        }

    }
}
