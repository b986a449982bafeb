package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.prefs.UserPrefs
import app.stockorder.StockOrderPageUiDataNew
import app.viewmodel.ServiceViewModel
import broker.connect.ui.BrokerAction
import com.raltanex.common.model.Cta
import feature.stocks.models.response.StockOrdersItem
import java.util.concurrent.atomic.AtomicReference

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

    /** The key the page's per-order maps (limit field, balance, info cards) are read with. */
    fun selectedOrderType(): String = selectedOrder?.field_type.orEmpty().uppercase()

    fun handleAction(action: BrokerAction) {
        when (action) {
            is BrokerAction.OrderSwitchToggleNew -> onOrderSelected(action.type)
            is BrokerAction.Reset -> reset()
            else -> actionEvent.setValue(action)
        }
    }

    fun sendBrokerAction(action: BrokerAction) = handleAction(action)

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
        val state = pageStateLive.value ?: return
        val limitType = state.data?.limitField?.get(selectedOrderType())?.type
        pageStateLive.value = state.copy(
            selectedOrderType = order,
            showLimitField = limitType != null && order?.field_type == limitType,
            shouldUpdateToggles = true
        )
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
