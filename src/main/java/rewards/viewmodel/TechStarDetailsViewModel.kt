/*
 * Fetches TechStar holding details, live price, price graph, explore pages, sell validation and
 * profile checks through TechStarRepository, and places or cancels orders, publishing each outcome
 * as LiveData for the UI. Most request methods follow one pattern: launch in viewModelScope, set
 * that endpoint's state to UiState.Idle, await the repository call (mostly through
 * RemoteSource.safeApiCall), then map Result.Success to UiState.Success and Result.Error or
 * Result.SuccessWithNoContent to UiState.Failure. Each endpoint has its own state holder, so
 * parallel requests do not overwrite each other. Instances are built through the nested Factory,
 * which supplies the repository.
 */
package rewards.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import utils.DateUtils
import app.livedata.SingleLiveEvent
import app.resource.UiState
import feature.rewards.model.TechStarBuySellSelection
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.model.TechStarDetailResponse
import feature.rewards.model.TechStarExploreResponse
import feature.rewards.model.TechStarGraphResponse
import feature.rewards.model.TechStarLivePrice
import feature.rewards.model.TechStarPlaceOrderRequest
import feature.rewards.model.TechStarValidateSellResponse
import feature.rewards.model.VerifyProfileResponse
import feature.rewards.repo.exploreCategory
import feature.rewards.repo.placeOrder
import feature.rewards.repo.techStarGraph
import feature.rewards.repo.TechStarRepository
import java.util.Calendar
import java.util.HashSet
import kotlin.Pair
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Takes a BaseApplication rather than a plain Application because Factory reads retrofitFactory
 * from it to build the repository.
 */
class TechStarDetailsViewModel(
    application: BaseApplication,
    private val techStarRepository: TechStarRepository
) : AndroidViewModel(application) {

    private val _holdingDetailsResult = MutableLiveData<UiState<TechStarDetailResponse>>()
    /**
     * Refers to the same MutableLiveData object as the private field, so callers both observe it
     * and can set its value; the other public aliases below work the same way.
     */
    val holdingDetailsResultLiveData: MutableLiveData<UiState<TechStarDetailResponse>> = _holdingDetailsResult

    private val _placeOrderResult = MutableLiveData<UiState<TechStarConfirmBuyResponse>>()
    val placeOrderResultLiveData: MutableLiveData<UiState<TechStarConfirmBuyResponse>> = _placeOrderResult

    private val _graphResult = MutableLiveData<UiState<TechStarGraphResponse>>()
    val graphResultLiveData: MutableLiveData<UiState<TechStarGraphResponse>> = _graphResult

    private val _cancelOrderResult = MutableLiveData<UiState<TechStarConfirmBuyResponse>>()
    val cancelOrderResultLiveData: MutableLiveData<UiState<TechStarConfirmBuyResponse>> = _cancelOrderResult

    private val _exploreCategoryResult = MutableLiveData<UiState<TechStarExploreResponse>>()
    val exploreCategoryResultLiveData: MutableLiveData<UiState<TechStarExploreResponse>> = _exploreCategoryResult

    private val _validateSellResult = MutableLiveData<UiState<TechStarValidateSellResponse>>()
    val validateSellResultLiveData: MutableLiveData<UiState<TechStarValidateSellResponse>> = _validateSellResult

    private val _verifyProfileResult = MutableLiveData<UiState<VerifyProfileResponse>>()
    val verifyProfileResultLiveData: MutableLiveData<UiState<VerifyProfileResponse>> = _verifyProfileResult

    /**
     * Not read or written by any method in this class; being internal, it is reachable only from
     * the same module.
     */
    internal val pendingTickers = HashSet<String>()

    internal val tickerFlow = SingleLiveEvent<String>()
    /**
     * Another reference to the same SingleLiveEvent as tickerFlow, not a copy.
     */
    val tickerFlowPublic = tickerFlow

    /**
     * Written only on a successful getTechStarLivePrice; keeps its previous value when a request
     * fails.
     */
    val livePrice = MutableLiveData<TechStarLivePrice?>()
    val buySellSelection = MutableLiveData<Pair<String, TechStarBuySellSelection>?>()
    /**
     * Filled by getTechStarHoldingDetails on success, alongside the UiState in
     * _holdingDetailsResult.
     */
    val holdingDetails = MutableLiveData<TechStarDetailResponse?>()
    val graphRange = MutableLiveData<Pair<String, String>?>()

    /**
     * A null ticker is sent as an empty string via orEmpty; type, amount and creditToBank go into
     * the request unchanged.
     */
    fun getPlaceOrder(type: String, ticker: String?, amount: Float, creditToBank: String) {
        viewModelScope.launch {
            // Resetting to Idle first lets observers clear any earlier success or failure before
            // the new result lands.
            _placeOrderResult.value = UiState.Idle
            val placeBuyReq =  TechStarPlaceOrderRequest(ticker.orEmpty(), type, amount, creditToBank)
            val response = RemoteSource.safeApiCall { placeOrder(techStarRepository, placeBuyReq) }
            when (response) {
                is Result.Success -> {
                    _placeOrderResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    _placeOrderResult.value = UiState.Failure(response.error.rawMessage)
                }
                is Result.SuccessWithNoContent -> {
                    // A reply without a body counts as failure, and the message is the Result's
                    // own toString text, not a server message.
                    _placeOrderResult.value = UiState.Failure(response.toString())
                }
            }
        }
    }

    fun getCancelOrder(orderId: String) {
        viewModelScope.launch {
            _cancelOrderResult.value = UiState.Idle
            // Unlike the other requests, this awaits the repository method directly instead of
            // wrapping it in RemoteSource.safeApiCall, and matches the Result it returns.
            val response = techStarRepository.getCancelOrder(orderId)
            when (response) {
                is Result.Success -> {
                    _cancelOrderResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    _cancelOrderResult.value = UiState.Failure(response.error.rawMessage)
                }
                is Result.SuccessWithNoContent -> {
                    _cancelOrderResult.value = UiState.Failure(response.toString())
                }
            }
        }
    }

    /**
     * type and pageNo are forwarded unchanged; each call replaces the previous page's state rather
     * than appending to it.
     */
    fun getTechStarExploreCategory(type: Int,  pageNo: Int) {
        viewModelScope.launch {
            _exploreCategoryResult.value = UiState.Idle
            val response = RemoteSource.safeApiCall { exploreCategory(techStarRepository, type, pageNo) }
            when (response) {
                is Result.Success -> {
                    _exploreCategoryResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    _exploreCategoryResult.value = UiState.Failure(response.error.rawMessage)
                }
                is Result.SuccessWithNoContent -> {
                    _exploreCategoryResult.value = UiState.Failure(response.toString())
                }
            }
        }
    }

    /**
     * Returns the graph LiveData at once, before the coroutine finishes, so the caller observes it
     * and receives the result later.
     */
    fun getTechStarGraph(ticker: String, startDate: String): MutableLiveData<UiState<TechStarGraphResponse>> {
        viewModelScope.launch {
            _graphResult.value = UiState.Idle
            // Holds the current moment as a Date, not a Calendar; formatted by DateUtils, it
            // becomes the graph's end date, while startDate comes from the caller.
            val calendar = Calendar.getInstance().time
            val date = DateUtils.format(calendar)
            val response = RemoteSource.safeApiCall { techStarGraph(techStarRepository, ticker, startDate, date) }
            when (response) {
                is Result.Success -> {
                    _graphResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    _graphResult.value = UiState.Failure(response.error.rawMessage)
                }
                is Result.SuccessWithNoContent -> {
                    _graphResult.value = UiState.Failure(response.toString())
                }
            }
        }
        return graphResultLiveData
    }

    fun getTechStarHoldingDetails(ticker: String) {
        viewModelScope.launch {
            _holdingDetailsResult.value = UiState.Idle
            // Fully qualified because the holdingDetails property in this class would otherwise
            // clash with the repository function of the same name.
            val response = RemoteSource.safeApiCall { feature.rewards.repo.holdingDetails(techStarRepository, ticker) }
            when (response) {
                is Result.Success -> {
                    // Set before the UiState, so when UiState observers run, holdingDetails.value
                    // already holds the same response.
                    holdingDetails.value = response.data
                    _holdingDetailsResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    _holdingDetailsResult.value = UiState.Failure(response.error.rawMessage)
                }
                is Result.SuccessWithNoContent -> {
                    _holdingDetailsResult.value = UiState.Failure(response.toString())
                }
            }
        }
    }

    /**
     * No Idle reset and no failure state: errors and empty replies are ignored, leaving the last
     * price in place.
     */
    fun getTechStarLivePrice(ticker: String) {
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall { feature.rewards.repo.livePrice(techStarRepository, ticker) }
            when (response) {
                is Result.Success -> {
                    livePrice.value = response.data
                }
                else -> {
                }
            }
        }
    }

    fun validateSell(amount: Float) {
        viewModelScope.launch {
            _validateSellResult.value = UiState.Idle
            // The amount is rounded before sending, with ties going up: 12.5f becomes 13 and 12.4f
            // becomes 12; roundToInt throws IllegalArgumentException for NaN.
            val response = RemoteSource.safeApiCall { feature.rewards.repo.validateSell(techStarRepository, amount.roundToInt()) }
            when (response) {
                is Result.Success -> {
                    _validateSellResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    _validateSellResult.value = UiState.Failure(response.error.rawMessage)
                }
                is Result.SuccessWithNoContent -> {
                    _validateSellResult.value = UiState.Failure(response.toString())
                }
            }
        }
    }

    fun verifyProfile() {
        viewModelScope.launch {
            _verifyProfileResult.value = UiState.Idle
            val response = RemoteSource.safeApiCall { feature.rewards.repo.verifyProfile(techStarRepository) }
            when (response) {
                is Result.Success -> {
                    _verifyProfileResult.value = UiState.Success(response.data)
                }
                is Result.Error -> {
                    // Uses error.message, while the other methods report error.rawMessage.
                    _verifyProfileResult.value = UiState.Failure(response.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    _verifyProfileResult.value = UiState.Failure(response.toString())
                }
            }
        }
    }

    class Factory(
        private val app: BaseApplication
    ) : ViewModelProvider.AndroidViewModelFactory(app) {
        /**
         * Needed because the created ViewModel is cast to the generic T; the class check below is
         * what ties T to this ViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only TechStarDetailsViewModel is supported; asking this factory for any other class
            // throws IllegalArgumentException.
            return if (modelClass == TechStarDetailsViewModel::class.java) {
                // Each ViewModel instance gets its repository from TechStarRepository.getInstance,
                // built from the application's retrofitFactory.
                val repository = TechStarRepository.getInstance(
                    app.retrofitFactory
                )
                TechStarDetailsViewModel(
                    app,
                    repository
                ) as T
            } else throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
