/*
 * Loads the order configuration for one foreign stock, keeps the last successful response in
 * `configResponse`, and publishes screen state through `viewStateData`. `fetchOrderConfig` has to
 * succeed before the getters return real values. Until then, every getter falls back to a fixed
 * default such as false, 0.0, "buy" or 8. The screen-facing helpers read nested fields of that
 * cached response and build lists such as time-in-force options from it. Order submission is
 * handed to `placeOrderCoroutine` together with this ViewModel, and `placeOrderState` is exposed
 * next to it.
 */
package app.stocks.foreignorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.ForeignStockOrderRequest
import feature.stocks.models.response.OrderForeignStocksConfigResponse
import feature.stocks.models.response.OrderForeignStocksOrderTimeInForceConfig
import feature.stocks.models.response.ProfitStopLossData
import feature.stocks.ui.explore.detail.foreign.order.model.ExpireOptionViewItem
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksViewState
import feature.stocks.ui.explore.detail.foreign.order.model.OrderPlaceForeignStocksViewState
import analytics.AnalyticsHelper
import app.prefs.UserPrefs
import kotlinx.coroutines.launch
import stocks.data.UsStocksRepository

/**
 * `symbol` and `exchange` may be null and are passed unchanged to
 * `usStocksRepository.fetchOrderConfig`.
 */
class OrderForeignStocksViewModel2 (
    application: Application,
    val symbol: String?,
    val exchange: String?,
    internal val usStocksRepository: UsStocksRepository,
    private val prefs: UserPrefs
) : AndroidViewModel(application) {

    val globalPrefs: UserPrefs get() = prefs

    private val viewState: MutableLiveData<OrderForeignStocksViewState> = MutableLiveData()
    val viewStateData: LiveData<OrderForeignStocksViewState> = viewState

    /**
     * The mutable holder is public as well as its read-only view, so code outside this class can
     * set place-order states.
     */
    val placeOrderState: MutableLiveData<OrderPlaceForeignStocksViewState> = MutableLiveData()
    val placeOrderStateData: LiveData<OrderPlaceForeignStocksViewState> = placeOrderState

    /**
     * Stays null until the first `Result.Success`, and only `fetchOrderConfig` writes it. An error
     * or empty result after an earlier success leaves the old response in place, so the getters
     * keep returning its values.
     */
    var configResponse: OrderForeignStocksConfigResponse? = null
        private set

    /**
     * The output follows the order of `qtyConfig`, with each identifier matched against every
     * entry of `labelConfig`. Only index 0 passes true as the third argument. If `qtyConfig` is
     * ["A","B"] and the labels are for B and A, the result is A(true), B(false). If the first
     * identifier has no label, no item gets true, and a duplicated label identifier produces
     * duplicate items.
     */
    private fun buildExpireOptions(labelConfig: List<OrderForeignStocksOrderTimeInForceConfig>, qtyConfig: List<String>): ArrayList<ExpireOptionViewItem> {
        val expireOptions: ArrayList<ExpireOptionViewItem> = arrayListOf()
        qtyConfig.forEachIndexed { index, identifier ->
            labelConfig.forEach {
                if (it.identifier == identifier) {
                    expireOptions.add(
                        ExpireOptionViewItem(
                            it.identifier,
                            it.label.orEmpty(),
                            index == 0,
                            false
                        )
                    )
                }
            }
        }
        return expireOptions
    }

    /**
     * This getter and the flag getters below it return false when the config has not loaded or any
     * link in the chain is null.
     */
    fun isMarketExtendedHoursFractionable(): Boolean {
        return configResponse?.orderTypeConfig?.market?.fractionableData?.isExtendedHoursFractionable ?: false
    }

    fun isCustomExtendedHoursFractionable(): Boolean {
        return configResponse?.orderTypeConfig?.custom?.fractionableData?.isExtendedHoursFractionable ?: false
    }

    fun isMarketFullQtyExtendedHoursSupported(): Boolean {
        return configResponse?.orderTypeConfig?.market?.fullQtyConfig?.isExtendedHoursSupported ?: false
    }

    fun isMarketFractionalExtendedHoursSupported(): Boolean {
        return configResponse?.orderTypeConfig?.market?.fractionalQtyConfig?.isExtendedHoursSupported ?: false
    }

    fun isCustomFullQtyExtendedHoursSupported(): Boolean {
        return configResponse?.orderTypeConfig?.custom?.fullQtyConfig?.isExtendedHoursSupported ?: false
    }

    fun isCustomFractionalExtendedHoursSupported(): Boolean {
        return configResponse?.orderTypeConfig?.custom?.fractionalQtyConfig?.isExtendedHoursSupported ?: false
    }

    fun isMarketFractionable(): Boolean {
        return configResponse?.orderTypeConfig?.market?.fractionableData?.isFractionable ?: false
    }

    fun isCustomFractionable(): Boolean {
        return configResponse?.orderTypeConfig?.custom?.fractionableData?.isFractionable ?: false
    }

    fun fetchOrderConfig() {
        // Progress is set synchronously before the launch, so observers see it even if the call
        // returns quickly.
        viewState.value = OrderForeignStocksViewState(showProgress = true)
        viewModelScope.launch {
            val result = RemoteSource.safeApiCall(true) {
                usStocksRepository.fetchOrderConfig(symbol, exchange)
            }
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // The page event is tracked before the response is cached or the state is
                    // posted.
                    AnalyticsHelper.trackOwnerEvent(
                        this@OrderForeignStocksViewModel2,
                        data.pageEventName.orEmpty(),
                        data.pageEventProps?.toList() ?: emptyList()
                    )
                    // The response is cached before the new state is posted, so observers that
                    // react to that state can already read the getters.
                    configResponse = data
                    viewState.value = OrderForeignStocksViewState(
                        showProgress = false,
                        headerData = data.headerData,
                        marketData = data.marketStatus,
                        footerNote = data.footerNote,
                        cta = data.cta,
                        expireTitle = data.orderTypeConfig?.timeInForceData?.timeInForceTitle,
                        firebaseConfig = data.firebaseConfig,
                        nudgeData = data.nudgeData,
                        extendedHoursData = data.extendedHoursData
                    )
                }
                is Result.Error -> viewState.value =
                    OrderForeignStocksViewState(showProgress = false, errorMessage = result.error.message)
                is Result.SuccessWithNoContent -> viewState.value =
                    OrderForeignStocksViewState(showProgress = false, errorMessage = "Something went wrong. Please try again later.")
            }
        }
    }

    /**
     * The quantity list comes from the fractional config only when custom orders are fractionable.
     * Otherwise, including when no config is loaded, it comes from the full-quantity config. Both
     * branches share `labelConfig`, and the result is empty if either list is null or empty.
     */
    fun buildTimeInForceOptions(): ArrayList<ExpireOptionViewItem> {
        val expireOptions: ArrayList<ExpireOptionViewItem> = arrayListOf()
        if (configResponse?.orderTypeConfig?.custom?.fractionableData?.isFractionable == true) {
            val labelConfig = configResponse?.orderTypeConfig?.timeInForceData?.labelConfig
            val qtyConfig =
                configResponse?.orderTypeConfig?.custom?.fractionalQtyConfig?.timeInforce
            if (!labelConfig.isNullOrEmpty() && !qtyConfig.isNullOrEmpty()) {
                expireOptions.addAll(buildExpireOptions(labelConfig, qtyConfig))
            }
        } else {
            val labelConfig = configResponse?.orderTypeConfig?.timeInForceData?.labelConfig
            val qtyConfig = configResponse?.orderTypeConfig?.custom?.fullQtyConfig?.timeInforce
            if (!labelConfig.isNullOrEmpty() && !qtyConfig.isNullOrEmpty()) {
                expireOptions.addAll(buildExpireOptions(labelConfig, qtyConfig))
            }
        }
        return expireOptions
    }

    /**
     * Defaults to "buy" when no config is loaded. The getters below treat any other value as the
     * sell side.
     */
    fun getOrderType(): String {
        return configResponse?.type ?: "buy"
    }

    fun getFooterPrimaryCta(): Cta? {
        return configResponse?.footerCTAs?.rightCta?.primary
    }

    fun getCurrentPrice(): Double {
        return configResponse?.stockUserData?.currentPrice ?: 0.0
    }

    fun getDollarToRupee(): Double {
        return configResponse?.dollarToRupee ?: 0.0
    }

    /**
     * The two branches return different kinds of value: cash available for a buy, and shares held
     * for any other type.
     */
    fun getAvailableQuantity(): Double {
        return when (getOrderType()) {
            "buy" -> configResponse?.stockUserData?.cashAvailableForTrade ?: 0.0
            else -> configResponse?.stockUserData?.quantityHeld ?: 0.0
        }
    }

    fun getMinOrderValue(): Double {
        return when (getOrderType()) {
            "buy" -> configResponse?.minOrderBuy?.minOrderValue ?: 0.0
            else -> configResponse?.minOrderSell?.minOrderValue ?: 0.0
        }
    }

    /**
     * Falls back to 8 when the config or its `precision` is missing.
     */
    fun getPrecision(): Int {
        return configResponse?.precision ?: 8
    }

    /**
     * Defaults to 1.0, while the range multipliers below default to 0.0.
     */
    fun getAmountMarginMultiplier(): Double {
        return configResponse?.orderTypeConfig?.custom?.amountMarginMultiplier ?: 1.0
    }

    fun getTradeInSharesLabel(): String {
        return configResponse?.headerData?.calculationData?.tradeInShares ?: "Amount : "
    }

    fun getTradeInMoneyLabel(): String {
        return configResponse?.headerData?.calculationData?.tradeInMoney ?: "Number of shares : "
    }

    fun getLeftMultiplier(): Double {
        return configResponse?.orderTypeConfig?.custom?.expectedRangeData?.leftMultiplier ?: 0.0
    }

    fun getRightMultiplier(): Double {
        return configResponse?.orderTypeConfig?.custom?.expectedRangeData?.rightMultiplier ?: 0.0
    }

    fun getProfitStopLossData(): ProfitStopLossData? = configResponse?.profitStopLossData

    fun sendAnalyticsEvent(event: String, props: List<Pair<String, Any?>>) {
        AnalyticsHelper.trackOwnerEvent(this, event, props)
    }

    /**
     * This runs in the caller's coroutine rather than `viewModelScope`, so cancelling the caller's
     * scope cancels the submission.
     */
    suspend fun submitOrder(request: ForeignStockOrderRequest) {
        placeOrderCoroutine(this, request)
    }

}
