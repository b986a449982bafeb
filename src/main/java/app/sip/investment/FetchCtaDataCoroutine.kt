/*
 * Runs one call-to-action for the SIP investment screen. It shows the loader first, then branches
 * on ctaActionId. For action 1 it builds a request body from the CTA data merged with extraParams
 * and starts PerformCtaApiCall in viewModelScope. For action 2 it hides the loader and posts the
 * nav link, tagged with is_sip_flow, to viewModel.messages. Any other id just hides the loader.
 */
package app.sip.investment

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.livedata.toJsonObject
import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import com.raltanex.common.model.CtaTransactions
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch

class FetchCtaDataCoroutine(
    private val viewModel: BaseSipInvestmentViewModel,
    private val transactions: CtaTransactions,
    private val extraParams: Map<String, Any>?,
) {
    suspend operator fun invoke() {
        viewModel.viewStateLive.value = SipInvestmentViewState(showLoader = true)
        when (transactions.ctaActionId) {
            1 -> {
                val body = run {
                    // With null or empty extraParams, the body is transactions.data unchanged.
                    // Otherwise the data is parsed into a JSON object and each extra entry is put
                    // into it, so a key present in both takes the extra value. If parsing gives
                    // null, the extras alone are serialized, and if that also fails the raw data
                    // is used.
                    extraParams?.takeIf { it.isNotEmpty() }?.let {
                        BaseApplication.jsonConverter()
                        val ctaBody = transactions.data.toJsonObject()
                        it.forEach { entry ->
                            ctaBody?.put(entry.key, entry.value)
                        }
                        ctaBody?.toString()
                            ?: BaseApplication.jsonConverter().toJson(it) ?: transactions.data
                    } ?: transactions.data
                }
                val endPoint = transactions.apiEndPoint
                // If either the endpoint or the body is null, no request is made and only the
                // loader is hidden.
                if (endPoint != null && body != null) {
                    // call cta api
                    viewModel.viewModelScope.launch {
                        PerformCtaApiCall(viewModel, endPoint, body)()
                    }
                } else {
                    // hide progress
                    viewModel.viewStateLive.value =
                        SipInvestmentViewState(showLoader = false)
                }

            }

            2 -> {
                viewModel.viewStateLive.value =
                    SipInvestmentViewState(
                        showLoader = false
                    )
                val navLink = transactions.navLink
                viewModel.messages.value =
                    if (!navLink.isNullOrBlank()) {
                        Uri.parse(navLink).buildUpon().appendQueryParameter("is_sip_flow", "true")
                            .build().toString()
                    } else {
                        // A null or blank link posts null to messages, so any earlier message
                        // value is replaced.
                        null
                    }
            }

            else -> {
                // hide progress
                viewModel.viewStateLive.value =
                    SipInvestmentViewState(showLoader = false)
            }
        }
    }
}
