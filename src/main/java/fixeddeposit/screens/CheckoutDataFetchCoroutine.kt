/*
 * Loads the withdrawal confirmation data for the view model and publishes it through
 * stateLiveData, which WithdrawConfirmStateObserver renders. It emits Idle, runs the confirm call
 * through RemoteSource.safeApiCall, then maps the Result to a Failure with the error message, a
 * fixed fallback message, or Success states.
 */
package fixeddeposit.screens

import androidx.lifecycle.viewModelScope
import app.fixeddeposit.WithdrawConfirmDataBlock
import app.resource.UiState
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.indFaqList.IndFaqViewData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.FdWithdrawConfirmResponse
import fixeddeposit.models.FdWithdrawViewState
import kotlinx.coroutines.launch

fun FdWithdrawViewModel.getCheckoutData() {
    viewModelScope.launch {
        // Idle goes out first so the observer shows its loader during the call.
        stateLiveData.setValue(UiState.Idle)

        // The confirmation screen is fetched for the holding named by fdId.
        val response = RemoteSource.safeApiCall(
            call = WithdrawConfirmDataBlock(fdRepository, fdId)::invoke
        )
        when(response) {
            is Result.Error -> {
                stateLiveData.setValue(UiState.Failure(response.error.message))
            }
            is Result.SuccessWithNoContent -> {
                androidx.activity.r_2.l("Something went wrong. Please try again later.", stateLiveData)
            }
            is Result.Success -> {
                // The cast requires the confirm call to yield an FdWithdrawConfirmResponse.
                val data = response.data as FdWithdrawConfirmResponse
                // The first Success carries the full response for binding the page; FAQs, when
                // present, follow in a second Success.
                stateLiveData.setValue(UiState.Success(FdWithdrawViewState(data)))
                data.data?.checkoutData?.faqModel?.let {
                    val faqViewDataList = ArrayList<IndFaqViewData.IndFaqItemViewData>()
                    // Each FAQ becomes a collapsed item with the question in Body1 and the answer
                    // in Overline.
                    it.forEach { faq ->
                        faqViewDataList.add(
                            IndFaqViewData.IndFaqItemViewData(
                                question = TextWidgetViewConfig(
                                    widgetData = TextData(
                                        text = faq.qus,
                                        textFont = "Body1",
                                        textColor = "#191c1f"
                                    )
                                ),
                                answer = TextWidgetViewConfig(
                                    widgetData = TextData(
                                        text = faq.ans,
                                        textFont = "Overline",
                                        textColor = "#47494C"
                                    )
                                ),
                                isExpanded = false
                            )
                        )
                    }
                    // This Success is built with only faqData, and the observer binds the FAQ
                    // widget from it.
                    stateLiveData.setValue(UiState.Success(FdWithdrawViewState(faqData = faqViewDataList)))
                }
            }
        }
    }
}
