package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.prefs.UserPrefs
import androidx.lifecycle.viewModelScope
import app.stockorder.StockOrderPageUiDataNew
import app.stockorder.TrackingEventForwarderTwo
import app.viewmodel.ServiceViewModel
import broker.connect.ui.BrokerAction
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import feature.stocks.models.response.QuantityFieldNew
import feature.stocks.models.response.StockOrderBottomInfoCardNew
import feature.stocks.models.response.StockOrderInfo
import feature.stocks.models.response.StockOrderPageDataNew
import feature.stocks.models.response.StockOrderPageResponseNew
import feature.stocks.models.response.StockOrdersItem
import kotlinx.coroutines.launch
import stocks.data.StocksRepository
import java.util.concurrent.atomic.AtomicReference

/** The order screen's view model under the name its page load ([fetchPageData]) uses. */
typealias StockOrderActivityViewModelNew = StockOrderViewModel

/**
 * View model of the order screen ([StockOrderActivityNew] and its bottom sheets).
 *
 * The page state is one live value; the screens read it under several names
 * ([pageStateLive], [pageStateLiveData], [pageState], [orderPageState]). Actions the view
 * model can't settle itself (navigation, bottom sheets, refresh) are handed to the screen
 * through [actionEvent].
 */
class StockOrderViewModel(application: Application, val userPrefs: UserPrefs) : ServiceViewModel(application) {

    val pageStateLive = MutableLiveData<StockOrderPageUiDataNew>()
    val pageStateLiveData: MutableLiveData<StockOrderPageUiDataNew> get() = pageStateLive
    val pageState: MutableLiveData<StockOrderPageUiDataNew> get() = pageStateLive
    val orderPageState: MutableLiveData<StockOrderPageUiDataNew> get() = pageStateLive

    /** Actions for the screen to carry out, one delivery each. */
    val actionEvent = SingleLiveEvent<BrokerAction>()

    /** Which content the screen shows ("orderPage" once the page is loaded). */
    val loadingState = MutableLiveData<String>()

    /** The last broadcast name text typed or received. */
    val queryState = AtomicReference("")

    var selectedOrder: StockOrdersItem? = null
    var quantityText: String = ""
    /** The entered quantity as a number; null while the field holds no whole number. */
    val quantity: Int? get() = quantityText.trim().toIntOrNull()
    var limitPrice: String = ""
    var maxQuantity: Number? = null
    var viewedPrice: String = ""
    var topPrice: String = ""
    var lastPrice: String = ""
    var isProductTypeSelected: Boolean = false
    var selectedProduct: String? = null

    /** Loading, error and dialog events of the page load. */
    val events = MutableLiveData<StockDetailPageViewEvents2>()

    /**
     * Which order page is shown: the deeplink's "page" parameter ("derivative", "strategies",
     * "strategies-detail"; anything else is the stock order page).
     */
    var pageType: String = ""

    /** The query the order page is fetched with (the deeplink's parameters). */
    var params: HashMap<String, Any> = HashMap()

    val repository: StocksRepository get() = config

    var pageResponse: StockOrderPageResponseNew? = null
    var pageData: StockOrderPageDataNew? = null
    var priceText: String = ""
    val orderInfo = MutableLiveData<StockOrderInfo?>()
    var bottomInfoCard: StockOrderBottomInfoCardNew? = null
    var orderCta: Cta? = null
    var selectedExchange: String? = null

    /** Units per entered quantity: the selected exchange's multiplier (a contract's lot), if any. */
    var lotSize: Number? = null
    var isFirstLoad = true

    /** The broadcast name already taken from a page (held in [queryState]). */
    val broadcastName: Set<String> get() = setOf(queryState.get())

    /**
     * The key the page's per-product maps (order types, limit field, balance, info cards) are
     * read with: the selected exchange followed by the selected product, upper-cased.
     */
    fun selectedKey(): String = (selectedExchange.orEmpty() + selectedProduct.orEmpty()).uppercase()

    /** The same key, as the listeners read it. */
    val selectedKey: String get() = selectedKey()

    fun selectedOrderType(): String = selectedKey()

    /** Loads the order page for [pageType] with [params]. */
    fun loadPage() {
        viewModelScope.launch { fetchPageData() }
    }

    fun postEvent(action: BrokerAction) = handleAction(action)

    fun setProductAndExchange(product: String?, exchange: String?) {
        selectedProduct = product
        selectedExchange = exchange
        isProductTypeSelected = product != null
        lotSize = pageData?.exchangeTypes?.values?.get(exchange.orEmpty())?.multiplier?.text?.toDoubleOrNull()
    }

    @JvmName("setLimitPriceText") // setLimitPrice() is the JVM setter of limitPrice
    fun setLimitPrice(text: String) {
        limitPrice = text
    }

    fun setQuantity(text: String) {
        quantityText = text
    }

    fun setStockDetailValues(price: Double) {
        viewedPrice = price.toString()
    }

    /**
     * The error of the first rule the quantity breaks, checked in the order min, max, mod, with the
     * validations for [selectedKey]; null when it breaks none (or there are none). With mod value
     * 5 and multiplier 1, a quantity of 12 breaks mod (12 % 5 = 2).
     */
    fun buildQuantityInfo(quantity: Int, quantityField: QuantityFieldNew?): IndTextData? {
        val validations = quantityField?.validations?.get(selectedKey()) ?: return null
        val min = validations.min?.value
        if (min != null && quantity < min) return validations.min?.error
        val max = validations.max?.value
        if (max != null && quantity > max) return validations.max?.error
        val mod = validations.mod?.value
        if (mod != null && mod != 0.0 && (quantity * (validations.mod?.multiplier ?: 1.0)) % mod != 0.0) {
            return validations.mod?.error
        }
        return null
    }

    /** Tracks the loaded page's view event. */
    fun onPageLoaded() {
        pageData?.viewEvent?.onValidTrackingEvents(TrackingEventForwarderTwo(this))
    }

    /** Static texts the order page falls back on, looked up by name among the app's strings. */
    fun appStrings() = AppStrings(getApplication())

    class AppStrings(private val application: Application) {
        val stringsHelper: AppStrings get() = this

        /** The string resource named [key]; "" when the app has none. */
        fun getString(key: String): String {
            val id = application.resources.getIdentifier(key, "string", application.packageName)
            return if (id != 0) application.getString(id) else ""
        }
    }

    /** The selected order, for the order-type info sheet. */
    val selectedOrderData = MutableLiveData<StockOrdersItem>()

    /** Closes the order-type info sheet. */
    val bottomSheetEvent = SingleLiveEvent<StockOrderPageViewEvents>()

    /** The info sheet's button: runs the selected order's info cta, from the info sheet. */
    fun handleFallback() {
        selectedOrder?.info?.cta?.let { cta ->
            handleAction(BrokerAction.from(cta, "order-type-info-bottomsheet"))
        }
    }

    fun handleAction(action: BrokerAction) {
        when (action) {
            is BrokerAction.OrderSwitchToggleNew -> onOrderSelected(action.type)
            is BrokerAction.Reset -> reset()
            // An exit from the order-type info sheet closes only that sheet.
            is BrokerAction.ExitScreen -> if (action.source == "order-type-info-bottomsheet") {
                bottomSheetEvent.value = StockOrderPageViewEvents(exitScreen = true)
            } else {
                actionEvent.setValue(action)
            }
            else -> actionEvent.setValue(action)
        }
    }

    fun sendBrokerAction(action: BrokerAction) = handleAction(action)

    fun handleEvent(action: BrokerAction) = handleAction(action)

    fun dispatch(action: BrokerAction) = handleAction(action)

    fun handleBrokerAction(action: BrokerAction) = handleAction(action)

    fun handleCta(cta: Cta) = handleAction(BrokerAction.Factory.from(cta))

    /** Runs an input's onChange work. */
    fun dispatchAction(action: () -> Unit) = action()

    fun refresh() = handleAction(BrokerAction.Refresh)

    fun retry() = handleAction(BrokerAction.Retry)

    fun handleClick() = reset()

    /** Clears the entered quantity and limit price. */
    fun reset() {
        quantityText = ""
        limitPrice = ""
        updateOrderValue()
    }

    fun submitOrder() {
        pageStateLive.value?.cta?.let { handleCta(it) }
    }

    fun onOrderSelected(order: StockOrdersItem?) {
        selectedOrder = order
        order?.let { selectedOrderData.value = it }
        val state = pageStateLive.value ?: return
        val limitType = state.data?.limitField?.get(selectedOrderType())?.type
        pageStateLive.value = state.copy(
            selectedOrderType = order,
            showLimitField = limitType != null && order?.field_type == limitType,
            shouldUpdateToggles = true
        )
        updateOrderValue()
    }

    fun restorePreviousOrder(order: StockOrdersItem?) = onOrderSelected(order)

    fun onProductSelected(productId: String?) {
        selectedProduct = productId
        val state = pageStateLive.value ?: return
        pageStateLive.value = state.copy(productChanged = true)
    }

    fun updateQuantity(text: String, applyDebounce: Boolean = false) {
        quantityText = text
        updateOrderValue()
    }

    fun updateLimit(text: String, applyDebounce: Boolean = false, fromUserInput: Boolean = false) {
        limitPrice = text
        updateOrderValue()
    }

    /** Order value = quantity x (limit price when the limit field shows, else the live price). */
    private fun updateOrderValue() {
        val state = pageStateLive.value ?: return
        val qty = quantityText.trim().toDoubleOrNull() ?: 0.0
        val price = if (state.showLimitField) {
            limitPrice.toDoubleOrNull()
        } else {
            (topPrice.ifBlank { viewedPrice }).toDoubleOrNull()
        } ?: 0.0
        pageStateLive.value = state.copy(orderValue = qty * price, justPrice = false)
    }
}
