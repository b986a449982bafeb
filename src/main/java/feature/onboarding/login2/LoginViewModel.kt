/*
 * Holds the OTP login screen's state. loginState carries the results of OTP send requests, and
 * otpPageState carries the page content. Plain fields keep the phone number, the channel message
 * texts and the OTP source, which the fragment, receivers and listeners share. The send methods
 * launch their requests in viewModelScope, so they are cancelled when the ViewModel is cleared.
 * Observers read the LiveData getters, and writers use the mutable fields.
 */
package feature.onboarding.login2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.common.model.onboarding.CantLogInConfig
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.resource.UiState

class LoginViewModel(
    val app: BaseApplication,
    val commonRepository: CommonRepository,
    val prefsRepository: UserRepository?
) :
	ViewModel() {

	val loginState: MutableLiveData<UiState<OtpViewState>> = MutableLiveData()
	val loginStateLive: LiveData<UiState<OtpViewState>> get() = loginState
	val otpPageState: MutableLiveData<OtpPageViewState> = MutableLiveData()
	val otpPageStateLive: LiveData<OtpPageViewState> get() = otpPageState
	var smsText: IndTextData? = null
	var callText: IndTextData? = null
	var whatsAppText: IndTextData? = null
	var retryText: IndTextData? = null
	var cantLogInConfig: CantLogInConfig? = null
	var progressShown: Boolean = false
	var otpVerified: Boolean = false
	var countryCode: String = ""
	var mobile: String = ""
    /**
     * The SMS callbacks set this to googleRetriever or manualRetriever when they fill the field.
     */
    var otpSource: String = "manualTyping"
	/**
	 * Starts at 1. ResendOtpClickListener reads it with a postfix increment, so the first resend
	 * event reports 1 and the next reports 2.
	 */
	var resentAttemptCount: Int = 1
	val userProfileEvents = SingleLiveEvent<UiState<UserProfileBasic>>()

	/** Sends the OTP again by SMS, or by voice call when [shouldSendVoiceCall] is set. */
	fun getOtp(phone: String, countryCode: String, shouldSendVoiceCall: Boolean) {
		viewModelScope.launch { GetOtpRequest(this@LoginViewModel, phone, countryCode, shouldSendVoiceCall).run() }
	}

	fun callMeRequest(identifier: String, secret: String) {
		viewModelScope.launch { CallMeRequest(this@LoginViewModel, identifier, secret).run() }
	}

	/** Loads the OTP page content into otpPageState. */
	suspend fun loadVerifyOtpPageData() = VerifyOtpPageDataLoader(this).run()

	fun whatsAppOtp(
        countryCode: String,
        mobile: String
    ) {
        viewModelScope.launch {
			// Idle is posted first so that observers drop any earlier result while this request is
			// in flight.
			loginState.postValue(UiState.Idle)
			when (val result = RemoteSource.safeApiCall(true) { commonRepository.whatsAppOtp(countryCode, mobile) }) {
				is Result.Success -> {
					loginState.postValue(UiState.Success(OtpViewState(whatsappSentData = result.data)))
				}

				is Result.SuccessWithNoContent -> {
					// An empty body counts as a failure because there is no message data to show.
					loginState.postValue(UiState.Failure("Something went wrong. Please try again later."))
				}

				is Result.Error -> {
					loginState.postValue(UiState.Failure(result.error.message))
				}
			}
		}
	}

}
