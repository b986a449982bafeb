/*
 * Checks the terms checkbox on the FD confirm screen, then starts one of three payment paths
 * chosen by the detail's flow string, each path needing the fragment's leadId. Work is launched in
 * the fragment's view model scope, and the relation-id post is launched separately, so nothing
 * orders it against the payment coroutine. Analytics events are sent before and after the branch,
 * and the second one only when the fragment has a navLink. The fragment's binding must exist when
 * a click arrives, because it is read with a non-null assertion.
 */
package fixeddeposit.digital.verify

import analytics.AnalyticsHelper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.resource.UiState
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.SelectBankEvent
import fixeddeposit.ui.digital.ConfirmPurchaseOrchestratorCoroutine
import fixeddeposit.ui.digital.ConfirmPurchaseSubmitCoroutine
import kotlinx.coroutines.launch
import app.ui.AppUtils

class ConfirmClickListener(
    private val detail: FdDigitalUserDetail,
    private val fragment: FdConfirmFragment
): DebouncedClickListener(500) {
    /**
     * Nothing after the checkbox test runs unless the box is ticked; an unticked box only shows a
     * snackbar.
     */
    override fun onDebouncedClick(v: View) {
        if (fragment.binding!!.checkboxTermsAndCondition.isChecked) {
            AnalyticsHelper.trackFragmentPairs(
                fragment = fragment,
                eventName = "FD_Checkout_Confirm_Click",
                pairs = arrayOf(
                    Pair("Flow", detail.flow.orEmpty()),
                    Pair("CIN", detail.cin.orEmpty())
                ),
                false
            )
            // The flow comes from the constructor's detail, but the else branch reads payment data
            // from the view model's own userDetail, so the two objects can differ.
            when (detail.flow) {
                "shriram_transport" -> {
                    val viewModel = fragment.viewModel
                    fragment.leadId?.let { leadId ->
                        viewModel.generateShriRamPaymentUrl(leadId)
                    }
                }
                "ORCHESTRATOR" -> {
                    val viewModel = fragment.viewModel
                    // With a null leadId, this branch and both other branches do nothing at all.
                    fragment.leadId?.let { uid->
                        val requestBody = FdDigitalDetailsRequestBody(
                            moduleCode = fragment.moduleCode,
                            actionCode = fragment.actionCode,
                            isUserConsent = fragment.binding!!.checkboxTermsAndCondition.isChecked
                        )
                        // isUserConsent is always true here, since this code runs only when the
                        // checkbox is ticked.
                        viewModel.viewModelScope.launch {
                            ConfirmPurchaseOrchestratorCoroutine(viewModel, requestBody, uid)()
                        }
                    }
                }
                else -> {
                    val viewModel = fragment.viewModel
                    fragment.leadId?.let { uid ->
                        val pgData = viewModel.userDetail?.primaryCta?.pg_data
                        val uiState = viewModel.uiState
                        // pg_data present but with a null url starts nothing: no web view and no
                        // submit.
                        if (pgData != null) {
                            viewModel.userDetail?.primaryCta?.pg_data?.url?.let { url ->
                                uiState.value = UiState.Success(
                                    SelectBankEvent.OpenNetbankingWebView(
                                        url = url,
                                        msg = "msg=${viewModel.userDetail?.primaryCta?.pg_data?.msg}"
                                    )
                                )
                            }
                        } else {
                            // Idle is set before the submit coroutine launches, so any earlier
                            // Success state is replaced first.
                            uiState.value = UiState.Idle
                            val requestBody = FdDigitalDetailsRequestBody(process = true)
                            viewModel.viewModelScope.launch {
                                ConfirmPurchaseSubmitCoroutine(viewModel, requestBody, uid)()
                            }
                        }
                    }
                }
            }
            // This runs for every flow, alongside whatever the branch above launched.
            if (fragment.leadId != null && fragment.relationId != null) {
                val viewModel = fragment.viewModel
                fragment.leadId?.let { leadId->
                    fragment.relationId?.let { relationId->
                        viewModel.viewModelScope.launch {
                            postRelationIdCoroutine(viewModel, relationId, leadId)
                        }
                    }
                }
            }

            // These values come from the fragment's userDetail, not the constructor's detail; both
            // maximum_return and fd_return_selected take interest_rate.
            val fdName = fragment.userDetail?.name ?: "Fixed Deposit"
            val maximumReturn = fragment.userDetail?.interest_rate ?: ""
            val fdRisk = fragment.userDetail?.risk_score ?: ""
            val fdRating = fragment.userDetail?.credit_rating ?: ""
            val fdTenure = fragment.userDetail?.tenure ?: ""
            val fdReturnSelect = fragment.userDetail?.interest_rate ?: ""
            val fdAmount = fragment.userDetail?.amount ?: ""
            // A null or empty navLink skips this event, so the !! below cannot fail.
            if (!fragment.navLink.isNullOrEmpty()) {
                AnalyticsHelper.trackFragmentPairs(
                    fragment,
                    "FD_Confirm Payment View",
                    arrayOf(
                        Pair("fd_name", fdName),
                        Pair("maximum_return", maximumReturn),
                        Pair("fd_risk", fdRisk),
                        Pair("fd_rating", fdRating),
                        Pair("deeplink", fragment.navLink!!),
                        Pair("fd_tenure_selected", fdTenure),
                        Pair("fd_amount_selected", fdAmount),
                        Pair("fd_return_selected", fdReturnSelect)
                    ),
                    false
                )
            }
        } else {
            AppUtils.showSnackbar(
                view = fragment.binding!!.root,
                message = "Please check the terms and condition"
            )
        }
    }
}
