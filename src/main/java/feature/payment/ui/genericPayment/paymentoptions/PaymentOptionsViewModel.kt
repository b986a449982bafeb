/*
 * Drives the payment options screen by turning launch intents, CTA taps and update-transaction
 * results into single-shot LiveData events. A tap is first validated by its type, then either
 * posts a navigation event straight away or calls the update-transaction API through the
 * repository. That call ends in a redirection event, a completion navlink or an error view state.
 * basketId is shared with the invalid-CTA tracking, and pendingFlowHandler, once set, is consumed
 * exactly once by resumePendingFlow, which re-runs intent routing from the session cache.
 */
package feature.payment.ui.genericPayment.paymentoptions

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.trackEvent
import app.deeplink.Back
import app.deeplink.DeepLinkResolver
import app.deeplink.HandleBackPress
import app.deeplink.NavigationIntent
import app.deeplink.OpenGenericBottomSheet
import app.deeplink.OpenInAppPollingScreen
import app.deeplink.OpenUpiApp
import app.deeplink.OpenWebview
import app.deeplink.PaymentNavigationEvent
import app.deeplink.PaymentsActivityIntentData
import app.deeplink.ShowMetaInfo
import app.viewutil.AppHelper
import app.livedata.SingleLiveEvent
import app.ui.WidgetPayloadBuilder
import app.ui.AnalyticsTracker
import app.payment.paymentoptions.CallUpdateTransactionCoroutine
import app.payment.paymentoptions.HandleFetchInputCoroutine
import app.payment.paymentoptions.PaymentOptionsUseCase
import app.payment.paymentoptions.PaymentOptionsViewState
import app.payment.paymentoptions.UpdateTransactionJsonCall
import app.payment.paymentoptions.VerifyIntentAction
import feature.payment.tracking.PaymentEventTracker
import com.raltanex.common.model.Cta
import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.model.genericPayment.PaymentsUpdateTransactionData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PaymentOptionsViewModel(
    val tracker: PaymentEventTracker,
    val repository: PaymentOptionsUseCase
) : ViewModel() {

    val uiEvents = SingleLiveEvent<NavigationIntent>()
    var pendingFlowHandler: PaymentsActivityIntentData? = null
    var isRedirecting: Boolean = false

    var paymentId: String? = null
    var transactionId: String? = null
    var statusMessage: String? = null
    var errorMessage: String? = null
    var pendingNavigationEvent: PaymentNavigationEvent? = null
    var lastRedirectUrl: String? = null

    val loadingState = SingleLiveEvent<PaymentOptionsViewState>()
    val navigationEvents = SingleLiveEvent<PaymentNavigationEvent>()

    val completionNavLinkEvents = SingleLiveEvent<String>()

    /**
     * Empty until assigned; sent as-is in the invalid-CTA tracking event.
     */
    var basketId: String = ""

    // Read from the launch intent or deep link by VerifyIntentAction.
    var source: String? = null
    var userPreferenceUid: String? = null
    var product: String? = null
    var lob: String? = null
    var page: String? = null
    internal val paymentMetaStore by lazy { WidgetPayloadBuilder() }
    private val navLinkMapper by lazy { DeepLinkResolver }

    /**
     * Works out the route for the launch intent (or for a cached session) and posts it to
     * uiEvents.
     */
    fun handleIntent(intent: Intent?) {
        viewModelScope.launch {
            VerifyIntentAction(this@PaymentOptionsViewModel, intent)()
        }
    }

    /**
     * Called when the partner app returns: the flow stored before the launch becomes the cached
     * session and is routed again. Nothing happens without a stored flow.
     */
    fun resumePendingFlow() {
        val pending = pendingFlowHandler ?: return
        // Cleared before the flow is moved to the cache, so a second resume call returns at the
        // guard above and routes nothing.
        pendingFlowHandler = null
        // handleIntent(null) has no intent to read, so putting the flow in sessionCache is what
        // lets the route be worked out from it.
        repository.paymentRepository.sessionCache = pending
        handleIntent(null)
    }

    // Emits the navigation event matching the redirection type and remembers it
    internal fun handleRedirection(data: PaymentsUpdateTransactionData?) {
        if (data == null) return
        val redirectionInfo = data.redirectionInfo ?: return
        val redirectionEventData = redirectionInfo.getRedirectionEventData()
        // The event data is serialised once with the app's Gson and handed to every route as JSON;
        // the UPI route also receives the unserialised object.
        val eventDataJson = BaseApplication.gson.toJson(redirectionEventData)
        // Types are compared ignoring case, so "WebView" takes the webview branch; a type matching
        // none of the three posts nothing here.
        when {
            "webview".equals(redirectionInfo.redirectionType, ignoreCase = true) -> {
                navigationEvents.post(
                    OpenWebview(
                        redirectionInfo.webviewUrl.orEmpty(),
                        redirectionInfo.interceptUrl.orEmpty(),
                        data.fallbackNavLink,
                        data.cancellationMessage,
                        eventDataJson
                    )
                )
            }

            "in_app".equals(redirectionInfo.redirectionType, ignoreCase = true) -> {
                navigationEvents.post(
                    OpenUpiApp(
                        redirectionInfo.upiPayload?.intentUri.orEmpty(),
                        redirectionInfo.upiPayload?.packageName,
                        data.fallbackNavLink,
                        redirectionInfo.upiPayload?.infoMessage,
                        eventDataJson,
                        redirectionEventData
                    )
                )
            }

            "in_app_collect".equals(redirectionInfo.redirectionType, ignoreCase = true) -> {
                navigationEvents.post(
                    OpenInAppPollingScreen(
                        redirectionInfo.pollingPayload,
                        data.fallbackNavLink,
                        eventDataJson
                    )
                )
            }
        }
        // Read back from navigationEvents rather than kept from the branch that ran.
        pendingNavigationEvent = navigationEvents.value
    }

    /**
     * Returns false without acting when the CTA fails its type's requirement: request data for
     * payments_api, a non-empty url for both fetch-input types, an Android navlink for
     * payments_navlink, nothing for payments_back. Unknown or null types always fail. Returns true
     * once the action is dispatched.
     */
    fun handleCta(cta: Cta?, metaInfo: List<Any>?): Boolean {
        val ctaType = cta?.type.orEmpty()
        val isValidCta = when {
            "payments_api".equals(ctaType, ignoreCase = true) ->
                cta?.request?.data != null

            "payments_fetch_input_api".equals(ctaType, ignoreCase = true) ->
                cta?.request?.url.isNullOrEmpty().not()

            "payments_navlink".equals(ctaType, ignoreCase = true) ->
                cta?.request?.navlink?.android.isNullOrEmpty().not()

            "payments_back".equals(ctaType, ignoreCase = true) -> true
            "payments_encrypted_fetch_input_api".equals(ctaType, ignoreCase = true) ->
                cta?.request?.url.isNullOrEmpty().not()

            else -> false
        }

        if (!isValidCta) {
            // Reported only when AppHelper doesn't recognise the type and the CTA has no click
            // event name; nothing is tracked when the tracker has no fragment.
            if (!AppHelper.isKnownAction2(cta?.type) && cta?.clickEventName == null) {
                tracker.fragment?.trackEvent(
                    "payments_invalid_cta_error",
                    "basketId" to basketId,
                    "cta" to cta.toString()
                )
            }
            return false
        }

        val closeCurrentBottomSheet = cta?.closeCurrentBottomSheet ?: false
        // Back is posted before the action's own event, so payments_back with
        // closeCurrentBottomSheet posts Back and then HandleBackPress.
        if (closeCurrentBottomSheet)
            navigationEvents.post(Back)
        // Lowercasing matches the ignore-case checks above, so "Payments_API" both validates and
        // dispatches.
        when (ctaType.lowercase()) {
            "payments_api" -> {
                // A null body makes makeApiCall fall back to cta.request.data, which the
                // validation above has already required to be non-null.
                makeApiCall(cta, null)
            }

            "payments_fetch_input_api" -> {
                // Runs on the Default dispatcher; the final flag is false here and true for the
                // encrypted variant below.
                viewModelScope.launch(Dispatchers.Default) { HandleFetchInputCoroutine(this@PaymentOptionsViewModel, cta, metaInfo, false).run() }
            }

            "payments_encrypted_fetch_input_api" -> {
                viewModelScope.launch(Dispatchers.Default) { HandleFetchInputCoroutine(this@PaymentOptionsViewModel, cta, metaInfo, true).run() }
            }

            "payments_navlink" -> {
                val navLink = cta?.request?.navlink?.android
                // Type and link were already checked during validation, which is why the non-null
                // assertion holds on this path.
                val event = if ("payments_navlink".equals(cta?.type, ignoreCase = true) &&
                    navLink.isNullOrEmpty().not()
                ) navLinkMapper.parseDeepLink(navLink!!) else null
                // A link that maps to no screen posts nothing.
                event?.let { navigationEvents.post(it) }
            }

            "payments_back" -> {
                navigationEvents.post(HandleBackPress(cta))
            }
        }

        // Click analytics are logged after dispatch, even when a navlink mapped to no event, and
        // only with a host fragment and a non-empty event name.
        val host = tracker.fragment
        if (host != null) {
            val clickEventName = cta?.clickEventName
            if (!clickEventName.isNullOrEmpty()) {
                AnalyticsTracker.logClickEvent(host, clickEventName, cta?.clickEventProps?.toMutableMap())
            }
        }
        return true
    }

    /**
     * An explicit data object wins over the CTA's request data. With neither, the method returns
     * before any loader is shown, while a null url is passed on unchanged.
     */
    fun makeApiCall(cta: Cta?, data: JSONObject?) {
        val apiEndPoint = cta?.request?.url
        val body = data ?: cta?.request?.data ?: return
        viewModelScope.launch {
            val dialogData = cta?.dialogData
            // A CTA carrying dialogData shows that timed dialog instead of the plain loader.
            loadingState.post(if (dialogData != null) PaymentOptionsViewState(showDialog = dialogData) else PaymentOptionsViewState(showLoader = true))
            // The loader state above is posted from viewModelScope first; only the network call
            // switches to repository.ioDispatcher.
            val result = withContext(repository.ioDispatcher) {
                UpdateTransactionJsonCall(
                    repository,
                    apiEndPoint,
                    body
                ).call()
            }
            when (result) {
                is Result.Success -> {
                    // Precedence is a valid redirection first, then a completion navlink, and only
                    // then the generic error.
                    if (repository.redirectionHelper.hasValidRedirection(result.data.data?.redirectionInfo)) {
                        handleRedirection(result.data.data)
                    } else if (repository.hasCompletionNavLink(result.data.data?.statusConfig)) {
                        result.data.data?.statusConfig?.completionNavLink?.let {
                            completionNavLinkEvents.post(it)
                        }
                    } else {
                        loadingState.post(
                            PaymentOptionsViewState(
                                showError = "Something went wrong. Please try again later."
                            )
                        )
                    }
                    // This loader-off state follows every Success outcome, including the error
                    // branch. SuccessWithNoContent and Error post only their error state.
                    loadingState.post(PaymentOptionsViewState(showLoader = false))
                }

                is Result.SuccessWithNoContent -> {
                    loadingState.post(
                        PaymentOptionsViewState(
                            showError = "Something went wrong. Please try again later."
                        )
                    )
                }

                is Result.Error -> {
                    loadingState.post(
                        PaymentOptionsViewState(
                            showError = result.error.message
                        )
                    )
                }
            }
        }
    }

    /**
     * Every click is tracked first, including ones that then fail hasValidAction and return.
     */
    fun onPaymentOptionClicked(cta: PaymentsCta?) {
        tracker.trackCtaClick(cta)

        val validActionCta = repository.redirectionHelper.hasValidAction(cta)
        if (!validActionCta) {
            if (!AppHelper.isKnownAction2(cta?.ctaType) && cta?.clickEventName == null) {
                tracker.trackInvalidCta(basketId, cta)
            }
            return
        }

        when {
            "api".equals(cta?.ctaType, ignoreCase = true) -> {
                // An api CTA with no request or no payload starts no call and posts nothing.
                cta?.request?.let {
                    val body = it.payload
                    if (body != null) {
                        // CallUpdateTransactionCoroutine is itself passed as the coroutine block,
                        // with the request url and payload.
                        viewModelScope.launch(block = CallUpdateTransactionCoroutine(this, it.url, body))
                    }
                }
            }

            "navlink".equals(cta?.ctaType, ignoreCase = true) -> {
                // A CTA that fromCta maps to no event posts nothing.
                navLinkMapper.fromCta(cta)?.let { navigationEvents.post(it) }
            }

            "payments_generic_bottomsheet".equals(cta?.ctaType, ignoreCase = true) -> {
                navigationEvents.post(OpenGenericBottomSheet(cta?.bottomSheetData))
            }

            "meta_info".equals(cta?.ctaType, ignoreCase = true) -> {
                navigationEvents.post(ShowMetaInfo(cta?.metaInfo))
            }
        }
    }
}
