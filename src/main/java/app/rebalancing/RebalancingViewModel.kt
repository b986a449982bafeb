package app.rebalancing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.basket.RebalanceRepository
import app.livedata.SingleLiveEvent
import app.resource.UiState
import com.raltanex.common.model.PossibleSIPDateResponse
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.rebalancing.DorsaBexResponse
import feature.mutualfunds.models.rebalancing.SwitchCalendarMonthlyResponse
import feature.mutualfunds.models.rebalancing.ZenviNixDetailsResponse
import feature.mutualfunds.models.response.CreateOrderResponse

/**
 * View Model for rebalancing detail screen
 */
class RebalancingViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Built on first access, from the application's retrofitFactory.
     */
    internal val repository by lazy {
        RebalanceRepository.FACTORY.getInstance(getApplication<BaseApplication>().retrofitFactory)
    }

    /* Live data object for rebalancing detail screen */
    private val _rebalancingLiveData by lazy { MutableLiveData<UiState<DorsaBexResponse>>() }
    /**
     * These initializers read the lazy delegates during construction, so every LiveData is created
     * along with the view model. The mutable types are exposed so the fetch extensions in this
     * package can set values.
     */
    val rebalancingLiveData = _rebalancingLiveData

    /* Live data for possible SIP dates */
    private val _possibleSipDateLiveData by lazy { MutableLiveData<UiState<PossibleSIPDateResponse>>() }
    val possibleSipDateLiveData = _possibleSipDateLiveData

    /* Live data for monthly switch calendar */
    private val _switchCalendarLiveData by lazy { MutableLiveData<UiState<SwitchCalendarMonthlyResponse>>() }
    val switchCalendarLiveData = _switchCalendarLiveData

    /* Basket detail live data */
    private val _basketDetailEvent by lazy { SingleLiveEvent<BasketDetailViewData>() }
    val basketDetailEvent = _basketDetailEvent

    /* Live data for switch suggestion details */
    private val _zenviNixLiveData by lazy { MutableLiveData<UiState<ZenviNixDetailsResponse>>() }
    val zenviNixLiveData = _zenviNixLiveData

    private val _messageLiveData by lazy { MutableLiveData<UiState<CreateOrderResponse>>() }
    val messageLiveData = _messageLiveData

    /* Live data for rebalancing detail screen */
    private val _dorsaBexLiveData by lazy { MutableLiveData<UiState<DorsaBexResponse>>() }
    val dorsaBexLiveData = _dorsaBexLiveData

    /** Places the switch order [investment] at [createOrderUrl]; the outcome lands in messageLiveData. */
    fun placeSwitchOrder(createOrderUrl: String?, investment: feature.mutualfunds.models.rebalancing.Investment) {
        viewModelScope.launch { PlaceSwitchOrderAction(this@RebalancingViewModel, createOrderUrl, investment).run() }
    }

    /**
     * Sole purpose of this class is to provide RebalancingViewModel with the application in its constructor
     *
     * @param application: BaseApplication  current application object
     */
    class ViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class throws IllegalArgumentException, so the unchecked cast below is only
            // reached for RebalancingViewModel.
            require(modelClass == RebalancingViewModel::class.java)
            return RebalancingViewModel(application) as T
        }
    }

    /**
     * fetchBasketDetails sets one field per emission: a loader, a navlink to open, or an error
     * message.
     */
    data class BasketDetailViewData(
        val showLoader: Boolean = false,
        val errorDialog: String? = null,
        val navlink: String? = null
    )
}
