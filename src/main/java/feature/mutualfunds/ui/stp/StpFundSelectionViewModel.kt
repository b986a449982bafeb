/*
 * Holds STP fund-selection state that several screens share. fetchFundSwitchResponse reads the ids
 * in stpData, loads the switch content and publishes it to fundSwitchLiveData as a UiState;
 * stpData must be set first, or null ids are sent. setFrequency and setRecurringAmount fill
 * stpParams for the order, and setSwitchButtonEnabled drives the switch button's state. Several
 * "Ref" and alias properties expose the same LiveData objects under a second name.
 */
package feature.mutualfunds.ui.stp

import android.app.Application

import androidx.activity.r_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import feature.mutualfunds.data.FundSwitchFetch
import feature.mutualfunds.models.stp.ContentSection
import feature.mutualfunds.models.stp.StpOrderReviewData
import feature.mutualfunds.models.stp.SwitchFundResponse

import app.livedata.SingleLiveEvent
import app.resource.UiState
import lumpsum.FolioSelectionViewModel

import kotlinx.coroutines.launch

class StpFundSelectionViewModel(application: Application) :
    FolioSelectionViewModel(application) {

    var isActive: Boolean? = false

    /** Set in the switch flow: the from/to fund ids then come from the deep link, not the header. */
    var submitEnabled: Boolean? = null

    val events = SingleLiveEvent<Any>()
    /**
     * Refers to the same SingleLiveEvent object as events.
     */
    val eventsRef = events



    data class StpData(
        val flowId: String?,
        val fundId: String?,
        val folioId: String?,
        val toFundId: String?,
        val fromFundId: String?,
        val source: String?,
        val orderType: String?
    )

    /**
     * Calling .value on the lazy right away creates the LiveData during construction; viewState
     * returns this object.
     */
    private val stateLiveData = lazy { MutableLiveData<Any>() }.value

    val fundSwitchLiveData by lazy { MutableLiveData<UiState<ContentSection>>() }
    val fundSwitchLiveDataRef = fundSwitchLiveData

    val orderReviewLiveData by lazy { MutableLiveData<UiState<StpOrderReviewData>>() }
    val orderReviewLiveDataRef = orderReviewLiveData

    /**
     * Filled only when a fetch succeeds with content; otherwise it keeps its earlier value.
     */
    var frequencyOptions: List<String>? = null

    /**
     * Carries SwitchButtonState values, and it is a separate object from the Boolean
     * switchButtonliveData below.
     */
    private val switchButtonLiveData by lazy { MutableLiveData<SwitchButtonState>() }
    val switchButtonLiveDataRef = switchButtonLiveData
    /** The switch button's state, under the name the selection screens set it by. */
    val switchButtonProvider get() = switchButtonLiveData
    /**
     * The Boolean flag that SeeBenefitsBottomSheet sets to true when its view is created and to
     * false on dismiss; switchButtonEvents is this same object.
     */
    val switchButtonliveData = MutableLiveData<Boolean>()

    val switchButtonEvents = switchButtonliveData
    var stpData : StpData? = null

    fun fetchFundSwitchResponse(source:String?) {
        // Idle is set synchronously before the coroutine starts, so observers reset before any
        // result arrives.
        fundSwitchLiveData.value = UiState.Idle

        viewModelScope.launch {
            val repository = kycStore
            // stpData is read when the coroutine runs, not when the call is made.
            val data = stpData

            val result =
                RemoteSource.safeApiCall {
                    FundSwitchFetch(
                        mutualFundRepository = repository,
                        fundId = data?.fromFundId,
                        toFundId = data?.toFundId,
                        folioId = data?.folioId,
                        flowId = data?.orderType,
                        source = source
                    ).execute()
                }

            // A success with null data and SuccessWithNoContent both pass the same message to
            // r_2.l; Error sends the error's message as a Failure.
            when (result) {
                is Result.Success -> {
                    val response = result.data as SwitchFundResponse
                    val content = response.data

                    if (content != null) {
                        frequencyOptions = content.normalStpData?.data?.field3?.values
                        fundSwitchLiveData.value = UiState.Success(content)
                    }
                    else
                        r_2.l("Something went wrong. Please try again later.", fundSwitchLiveData)
                }
                is Result.Error -> fundSwitchLiveData.value = UiState.Failure(result.error.message)
                is Result.SuccessWithNoContent -> r_2.l("Something went wrong. Please try again later.", fundSwitchLiveData)
            }


        }
    }

    val recurringEvents = SingleLiveEvent<String?>()
    val recurringEventsRef = recurringEvents

    /**
     * Order parameters under the keys "frequency" and "recurring_amount"; params returns this same
     * map.
     */
    val stpParams : HashMap<String, String> = hashMapOf()

    fun setFrequency(frequency: String?, redirect: Boolean) {
        // With redirect set, the frequency is also emitted once on recurringEvents, including when
        // it is null.
        if (redirect) {
            viewModelScope.launch {
                recurringEvents.value = frequency
            }
        }
        // A null frequency leaves any stored frequency in place.
        frequency?.let { stpParams["frequency"] = it }
    }

    /** A scheme picked from the frequency redirect: the switch content is fetched again for it. */
    fun onSchemeSelected(scheme: String) = fetchFundSwitchResponse(scheme)

    fun setRecurringAmount(recurringAmount: String) {
        // Replaces any amount stored earlier.
        stpParams["recurring_amount"] = recurringAmount
    }

    /** The names the robo STP screen (sip.RoboStpFragment) uses: its continue button is the switch button. */
    fun setContinueEnabled(enabled: Boolean) = setSwitchButtonEnabled(enabled)

    val params get() = stpParams

    fun viewState() = stateLiveData

    /** Asks for the review of the order in [stpParams]. */
    suspend fun submitOrder() = stp.ui.reviewSwitchOrderCoroutine(this)

    fun setSwitchButtonEnabled(enabled: Boolean) {
        switchButtonLiveData.value = SwitchButtonState.SwitchButton(isEnable = enabled)
    }

    /**
     * Only SwitchButton carries a value; the other three states hold no data.
     */
    sealed class SwitchButtonState {
        object Idle : SwitchButtonState()
        object Loading : SwitchButtonState()
        object Completed : SwitchButtonState()
        data class SwitchButton(val isEnable: Boolean) : SwitchButtonState()
    }
}
