/*
 * Runs a call-to-action on the SIP view model according to its action id. Id 1 launches
 * PerformCtaApiCallSuspend in the view model's scope, and id 2 publishes the navigation link. Any
 * other id does nothing.
 */
package app.payment.managesip

import com.raltanex.common.model.CtaTransactions
import kotlinx.coroutines.launch
import viewmodel.ViewModelExtensions

class FetchCtaDataSuspend(
    private val transactions: CtaTransactions,
    private val viewModel: SipViewModel
) {
    fun execute() {
        when (transactions.ctaActionId) {
            1 -> {
                val data = transactions.data
                val apiEndPoint = transactions.apiEndPoint
                // Both the endpoint and the payload are required; if either is null, the action is
                // dropped and no state is posted.
                if (apiEndPoint != null && data != null) {
                    ViewModelExtensions.scope(viewModel).launch {
                        PerformCtaApiCallSuspend(
                            viewModel = viewModel,
                            apiEndPoint = apiEndPoint,
                            data = data
                        ).execute()
                    }
                }
            }
            2 -> {
                val navLink = transactions.navLink
                // A blank link such as "  " is posted as null, so observers get null for both a
                // missing and an empty link.
                if (navLink == null || navLink.isBlank()) {
                    viewModel.navLinkLiveData.setValue(null)
                } else {
                    viewModel.navLinkLiveData.setValue(transactions.navLink)
                }
            }
        }
    }
}

/** Runs the manage-SIP action [cta] on this view model. */
fun SipViewModel.fetchCtaDataSuspend(cta: CtaTransactions) = FetchCtaDataSuspend(cta, this).execute()
