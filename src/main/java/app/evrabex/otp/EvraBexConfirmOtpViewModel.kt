/*
 * Drives an OTP confirmation screen: it loads a page config, sends, resends and validates an OTP
 * through PaymentRepository, and publishes each outcome as a UiState in LiveData.
 * fetchOtpPageConfig should run first, because it stores the config, the OTP length and the send
 * and validate request details that resendOtp and validateOtp later read. Each network method sets
 * its LiveData to Idle, runs the call through RemoteSource.safeApiCall, then maps Success to
 * UiState.Success and both Error and SuccessWithNoContent to UiState.Failure. The caller fills
 * flowParams, which goes with the config, send and validate calls and also supplies flow, orderId
 * and invitationId.
 */
package app.evrabex.otp

import app.payment.continuations.postEvraBexValidateOtp
import app.payment.continuations.postNeoReSendOtp
import app.payment.continuations.postNeoSendOtp
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.payment.continuations.PaymentRepository
import app.resource.UiState
import app.ui.AnalyticsTracker
import analytics.AnalyticsHelper
import com.raltanex.common.model.OtpAutoReadConfig
import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.neobanktransaction.model.EvraBexConfirmOtpConfig
import feature.payment.ui.neobanktransaction.model.EvraBexConfirmOtpData
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse
import feature.payment.ui.neobanktransaction.model.EvraBexValidateOtpResponse
import feature.payment.ui.neobanktransaction.model.EvraBexVerifyOtpRequest
import feature.payment.ui.neobanktransaction.model.PostSendOtpData
import kotlinx.coroutines.launch

class EvraBexConfirmOtpViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Both repositories are fetched lazily, so neither singleton is looked up until a call first
     * needs it.
     */
    private val otpRepositoryLazy: Lazy<PaymentRepository> = lazy { PaymentRepository.getInstance(getApplication()) }
    /**
     * The cast requires the Application to be a BaseApplication; otherwise the first access throws
     * ClassCastException.
     */
    private val appManagerLazy: Lazy<CommonRepository> = lazy { CommonRepository.getInstance(application as BaseApplication) }
    /** The common repository; the screen reads the "otp_pages" remote config through it. */
    val repository: CommonRepository get() = appManagerLazy.value

    /**
     * Only fetchOtpPageConfig sets these, from the button1 CTA; resendOtp reads its URL and body
     * from them and passes nulls if the config has not been stored yet.
     */
    private var sendOtpRequest: Request? = null
    private var sendOtpData: PostSendOtpData? = null

    /**
     * Only fetchOtpPageConfig sets these, from the button3 CTA; validateOtp takes the URL from
     * validateOtpRequest and only the order id from verifyOtpRequest.
     */
    private var validateOtpRequest: Request? = null
    private var verifyOtpRequest: EvraBexVerifyOtpRequest? = null

    /**
     * The JVM name keeps this property's getter from clashing with the getOtpLength() function,
     * which would otherwise have the same JVM name and no parameters.
     */
    @get:JvmName("otpLengthOrNull")
    internal var otpLength: Int? = null
    private val defaultOtpLength = 6

    /**
     * The caller fills this map; the values under orderId and invitationId must be Strings or
     * absent, or the casts in sendOtp and validateOtp throw.
     */
    val flowParams = mutableMapOf<String, Any>()
    /**
     * Page data from the last successful config load; onPrimaryCtaClicked reads its button1
     * analytics fields.
     */
    var confirmOtpData: EvraBexConfirmOtpData? = null

    private val otpPageConfigLiveData = MutableLiveData<UiState<EvraBexConfirmOtpConfig>>()
    val otpPageConfig: MutableLiveData<UiState<EvraBexConfirmOtpConfig>> = otpPageConfigLiveData

    private val sendOtpLiveData = MutableLiveData<UiState<EvraBexSendOtpResponse>>()
    val sendOtpResult: MutableLiveData<UiState<EvraBexSendOtpResponse>> = sendOtpLiveData

    private val validateOtpLiveData = MutableLiveData<UiState<EvraBexValidateOtpResponse>>()
    val validateOtpResult: MutableLiveData<UiState<EvraBexValidateOtpResponse>> = validateOtpLiveData

    private val resendOtpLiveData = MutableLiveData<UiState<EvraBexSendOtpResponse>>()
    val resendOtpResult: MutableLiveData<UiState<EvraBexSendOtpResponse>> = resendOtpLiveData

    internal val autoReadConfigLiveData = MutableLiveData<OtpAutoReadConfig?>()
    val autoReadConfig: MutableLiveData<OtpAutoReadConfig?> = autoReadConfigLiveData

    /**
     * Returns 6 until a config has loaded; after a load it returns the config's otpLength, or 6 if
     * the config has none.
     */
    fun getOtpLength() = this.otpLength ?: defaultOtpLength

    fun resendOtp() {
        viewModelScope.launch {
            resendOtpLiveData.value = UiState.Idle
            // Resending reuses the URL and body stored from the config's button1 CTA rather than
            // rebuilding them from flowParams.
            when(val resendOtpResultRemote = RemoteSource.safeApiCall { otpRepositoryLazy.value.postNeoReSendOtp(sendOtpRequest?.url, sendOtpData) }) {
                is Result.Success -> resendOtpLiveData.value = UiState.Success(resendOtpResultRemote.data as EvraBexSendOtpResponse)
                is Result.Error -> resendOtpLiveData.value = UiState.Failure(resendOtpResultRemote.error.message)
                is Result.SuccessWithNoContent -> resendOtpLiveData.value = (UiState.Failure("Something went wrong. Please try again later."))
            }
        }
    }

    /**
     * Sends two analytics events from the button1 primary CTA; a missing event name becomes an
     * empty string, and missing props become an empty list or a null map.
     */
    fun onPrimaryCtaClicked() {
        val eventTag = confirmOtpData?.button1?.primary?.eventName ?: ""
        val eventProps = confirmOtpData?.button1?.primary?.eventProps?.toList() ?: emptyList()
        AnalyticsHelper.trackOwnerList(this, eventTag, eventProps)
        AnalyticsTracker.trackClickEvent(getApplication(), confirmOtpData?.button1?.primary?.clickEventName ?: "", confirmOtpData?.button1?.primary?.clickEventProps?.toMap())
    }

    fun fetchOtpPageConfig(url: String) {
        viewModelScope.launch {
            otpPageConfigLiveData.value = UiState.Idle
            when (val otpPageConfigResultRemote = RemoteSource.safeApiCall { otpRepositoryLazy.value.getEvraBexOtpPageData(url, flowParams) }) {
                is Result.Success -> {
                    // Inside this block, data is the response's own data field; confirmOtpData and
                    // otpLength are set before Success is posted, so an observer calling
                    // getOtpLength already sees the new length.
                    with(otpPageConfigResultRemote.data) {
                        confirmOtpData = data
                        otpLength = data?.otpLength ?: defaultOtpLength
                        otpPageConfigLiveData.value = (UiState.Success(this))

                        val sendOtpCta = data?.button1?.primary
                        val sendOtpURL = sendOtpCta?.request?.url
                        val sendOtpMethod = sendOtpCta?.request?.method
                        val sendOtpRequestData = sendOtpCta?.request

                        // The first test passes when the CTA is null or isValidApiCta() is true;
                        // for example, a null CTA gives (null == false) = false, which negates to
                        // true, but its null URL then fails the second test, so nothing is stored.
                        if (
                            (sendOtpCta?.isValidApiCta() == false).not() &&
                            sendOtpURL.isNullOrEmpty().not() &&
                            sendOtpMethod.isNullOrEmpty().not()
                        ) {
                            sendOtpRequest = sendOtpRequestData
                            // The request's data is turned into a string and parsed into the body
                            // that resendOtp later sends.
                            sendOtpData = BaseApplication.Instances.jsonParser.parseObject(PostSendOtpData::class.java, sendOtpRequestData?.data.toString())
                        }

                        val validateOtpCta = data?.button3?.primary
                        val validateOtpRequestData = validateOtpCta?.request

                        // The validate request is stored under the same conditions, checked against its own CTA
                        if (
                            (validateOtpCta?.isValidApiCta() == false).not() &&
                            validateOtpRequestData?.url.isNullOrEmpty().not() &&
                            validateOtpRequestData?.method.isNullOrEmpty().not()
                        ) {
                            validateOtpRequest = validateOtpRequestData
                            // Of this parsed request, validateOtp later uses only the orderId.
                            verifyOtpRequest = BaseApplication.Instances.jsonParser.parseObject(EvraBexVerifyOtpRequest::class.java, validateOtpRequestData?.data.toString())
                        }
                    }
                }

                is Result.Error -> otpPageConfigLiveData.value = (UiState.Failure(otpPageConfigResultRemote.error.message))
                is Result.SuccessWithNoContent -> otpPageConfigLiveData.value = (UiState.Failure("Something went wrong. Please try again later."))
            }
        }
    }

    fun sendOtp(otp: String) {
        viewModelScope.launch {
            sendOtpLiveData.value = UiState.Idle
            // A missing flow key gives the string "null" and so takes the order branch; for
            // example, flow = FAMILY_INVITATION sends only invitationId, and any other flow sends
            // orderId with resend = "N".
            val data = if(flowParams["flow"].toString() == "FAMILY_INVITATION")
                PostSendOtpData(
                    invitationId = flowParams["invitationId"] as String?
                ) else
                PostSendOtpData(
                    orderId = flowParams["orderId"] as String?,
                    resend = "N"
                )
            // Unlike resendOtp, this call builds its body from flowParams each time and ignores
            // the stored send request.
            when(val sendOtpResultRemote = RemoteSource.safeApiCall { otpRepositoryLazy.value.postNeoSendOtp(otp, data, flowParams) }) {
                is Result.Success -> sendOtpLiveData.value = UiState.Success(sendOtpResultRemote.data as EvraBexSendOtpResponse)
                is Result.Error -> sendOtpLiveData.value = UiState.Failure(sendOtpResultRemote.error.message)
                is Result.SuccessWithNoContent -> sendOtpLiveData.value = (UiState.Failure("Something went wrong. Please try again later."))
            }
        }
    }


    fun validateOtp(otp: String) {
        viewModelScope.launch {
            validateOtpLiveData.value = UiState.Idle

            // The entered OTP is joined with the order id parsed from the config's button3 request
            // and the invitation id from flowParams; either id may be null.
            val requestData = EvraBexVerifyOtpRequest(
                otp,
                verifyOtpRequest?.orderId,
                flowParams["invitationId"] as String?
            )

            // An empty success is posted as a Failure with a fixed message, so observers see
            // Success only when a response body arrived.
            when (val validateOtpResultRemote = RemoteSource.safeApiCall {
                otpRepositoryLazy.value.postEvraBexValidateOtp(
                    validateOtpRequest?.url,
                    flowParams,
                    requestData
                )
            }) {
                is Result.Success -> validateOtpLiveData.value = UiState.Success(validateOtpResultRemote.data as EvraBexValidateOtpResponse)
                is Result.Error -> validateOtpLiveData.value = UiState.Failure(validateOtpResultRemote.error.message)
                is Result.SuccessWithNoContent -> validateOtpLiveData.value = (UiState.Failure("Something went wrong. Please try again later."))
            }
        }
    }

}
