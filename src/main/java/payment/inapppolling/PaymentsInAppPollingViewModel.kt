/*
 * Handles a tapped payment CTA after tracking it. Invalid CTAs are tracked and dropped. "api" CTAs
 * post a transaction status update and publish loader, navigation or error states. "navlink",
 * bottom-sheet and meta-info CTAs emit navigation events instead.
 */
package payment.inapppolling

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.DeepLinkResolver
import app.deeplink.OpenGenericBottomSheet
import app.deeplink.PaymentNavigationEvent
import app.deeplink.ShowMetaInfo
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentsCta
import kotlinx.coroutines.launch
import app.payment.continuations.PaymentRepository
import feature.payment.tracking.PaymentEventTracker
import payment.validation.PaymentCtaUtils
import app.livedata.SingleLiveEvent

class PaymentsInAppPollingViewModel(
    private val tracker: PaymentEventTracker,
    private val repository: PaymentRepository,
) : ViewModel() {
    private val navlinkMapper by lazy { DeepLinkResolver }

    private val mutableState = SingleLiveEvent<PaymentsInAppPollingViewState>()
    val state: LiveData<PaymentsInAppPollingViewState> = mutableState
    val events = SingleLiveEvent<PaymentNavigationEvent>()

    fun handleCta(basketId: String, cta: PaymentsCta?, fallbackNavLink: String?) {
        val utils = PaymentCtaUtils()
        tracker.trackCtaClick(cta)

        if (!utils.hasValidAction(cta)) {
            tracker.trackInvalidCta(basketId, cta)
            return
        }
        // ctaType comparisons ignore case, and a null CTA or a null type never matches.
        if ( cta?.ctaType.equals("api",true)) {
            val api = cta?.request ?: return
            val url = api.url
            // A missing request or payload returns silently, before the loader is shown.
            val params = api.payload ?: return
            // Each new state replaces the previous one as a whole, so the next success or error
            // state clears the loader flag.
            mutableState.value = PaymentsInAppPollingViewState(showLoader = true)
            viewModelScope.launch {
                when (
                    val response = RemoteSource.safeApiCall {
                        repository.updatePaymentTransactionStatus(
                            url, params
                        )
                    }
                ) {
                    is Result.Success -> {
                        // The server's completion navlink takes priority. fallbackNavLink is used
                        // only when the response lacks one, and it may itself be null.
                        val completionNavLink = response.data.data?.statusConfig?.completionNavLink
                            ?: fallbackNavLink
                        mutableState.value = PaymentsInAppPollingViewState(navigateNav = completionNavLink)
                    }

                    is Result.Error -> {
                        mutableState.value = PaymentsInAppPollingViewState(showError =  response.error.message)
                    }

                    is Result.SuccessWithNoContent -> {
                        mutableState.value =
                            PaymentsInAppPollingViewState(showError = "Something went wrong. Please try again later.")
                    }

                    else -> Unit
                }
            }

        } else {
            // Any other CTA type that passes validation falls through with no effect.
            if( cta?.ctaType.equals("navlink",true)) {
                events.value = navlinkMapper.fromCta(cta)
            }else if( cta?.ctaType.equals("payments_generic_bottomsheet",true)) {
                events.value = OpenGenericBottomSheet(cta?.bottomSheetData)
            }
            else if( cta?.ctaType.equals("meta_info",true)) {
                events.value =ShowMetaInfo(cta?.metaInfo)
            }
        }

    }
}
