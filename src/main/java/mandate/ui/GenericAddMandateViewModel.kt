/*
 * Loads the add-mandate page config and posts the mandate setup, and reports each outcome to the
 * screen as a GenericAddMandateViewState whose first argument is always false. The two calls use
 * mandateSource and mandateToken, so these must be set before fetchConfig runs. On success
 * fetchConfig keeps the config in configData, and setupLimit reads the start date from it, so
 * calling setupLimit before the config has loaded sends a null start date. viewStateLiveData and
 * viewState both refer to the same MutableLiveData.
 */
package mandate.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.continuations.PaymentRepository
import app.payment.continuations.PostAddMandateContinuation
import app.payment.continuations.getAddMandateConfig
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.mandate.generic.AddMandatePostRequest
import feature.payment.model.mandate.generic.AddMandatePostResponse
import feature.payment.model.mandate.generic.GenericAddMandateConfigData
import feature.payment.ui.mandate.generic.models.GenericAddMandateViewState
import kotlinx.coroutines.launch

class GenericAddMandateViewModel(private val paymentRepository: PaymentRepository) : ViewModel() {
    private val _viewStateLiveData = MutableLiveData<GenericAddMandateViewState>()
    /**
     * Exposed as mutable, so code outside this class can also push states.
     */
    val viewStateLiveData: MutableLiveData<GenericAddMandateViewState> = _viewStateLiveData

    /** The screen state the activity observes. */
    val viewState: LiveData<GenericAddMandateViewState> = _viewStateLiveData

    var mandateToken = ""
    var mandateSource = ""
    /**
     * Stays null until fetchConfig gets data, and keeps its earlier value when a later fetch
     * fails.
     */
    var configData: GenericAddMandateConfigData? = null

    fun callApiForPrimaryCtaAction(body: AddMandatePostRequest) {
        // viewModelScope runs on the main dispatcher, which LiveData's value setter requires.
        viewModelScope.launch {
            // mandateSource is read when the coroutine runs, so it must be assigned before this
            // call.
            val result = RemoteSource.safeApiCall(call = PostAddMandateContinuation(paymentRepository, mandateSource, body))
            when (result) {
                is Result.Success -> {
                    val postResponse = (result.data as AddMandatePostResponse)
                    val navlink = postResponse.navlink
                    // A navlink that is only spaces counts as missing and becomes an error state.
                    if (navlink.isNullOrBlank()) {
                        _viewStateLiveData.value =
                            GenericAddMandateViewState(
                                false,
                                hasError = "No navigation information"
                            )
                    } else {
                        _viewStateLiveData.value =
                            GenericAddMandateViewState(
                                false,
                                navlink = navlink
                            )
                    }
                }
                is Result.SuccessWithNoContent -> {
                    // A reply with no body still counts as a failure for the screen.
                    _viewStateLiveData.value =
                        GenericAddMandateViewState(
                            false,
                            hasError = "Something went wrong. Please try again later."
                        )
                }
                is Result.Error -> {
                    _viewStateLiveData.value =
                        GenericAddMandateViewState(
                            false,
                            hasError = result.error.message
                        )
                }
            }
        }
    }

    /**
     * Sets up the mandate of SIP [sipToken] with the chosen [limit], from the config's start
     * date.
     */
    fun setupLimit(sipToken: String, limit: Double) {
        // A token that does not parse, such as "abc", is sent as null, while "123" is sent as
        // 123L.
        callApiForPrimaryCtaAction(
            AddMandatePostRequest(sipToken.toLongOrNull(), limit, configData?.startDate)
        )
    }

    /**
     * Loads the add-mandate page config for [mandateSource] and [mandateToken]; a response
     * without data counts as an error.
     */
    suspend fun fetchConfig() {
        // This is suspend and sets value directly, so it must be called from a coroutine on the
        // main thread.
        val result = RemoteSource.safeApiCall {
            paymentRepository.getAddMandateConfig(mandateSource, mandateToken)
        }
        when (result) {
            is Result.Success -> {
                // The inner data is the config payload inside the response wrapper, and it can be
                // null even when the call succeeds.
                val data = result.data.data
                if (data != null) {
                    configData = data
                    _viewStateLiveData.value = GenericAddMandateViewState(false, configData = data)
                } else {
                    _viewStateLiveData.value = GenericAddMandateViewState(
                        false,
                        hasError = "Something went wrong. Please try again later."
                    )
                }
            }
            is Result.SuccessWithNoContent -> {
                _viewStateLiveData.value = GenericAddMandateViewState(
                    false,
                    hasError = "Something went wrong. Please try again later."
                )
            }
            is Result.Error -> {
                _viewStateLiveData.value =
                    GenericAddMandateViewState(false, hasError = result.error.message)
            }
        }
    }
}
