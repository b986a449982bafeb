/*
 * Turns PaymentState values from the payment view model into navigation on OrderSuccessFragment:
 * advancing steps, launching bank, mandate and net-banking activities, logging success, or leaving
 * the screen. Before each launch it hides the fragment's progress indicator. Bank-list and
 * existing-mandate screens use request code 101, and mandate upload and verification use 102. Both
 * come back to the fragment's onActivityResult, which reloads the basket on success. Because it
 * calls fragment.paymentViewModel, the fragment must have assigned that property before any state
 * arrives.
 */
package app.orderresult

import analytics.AnalyticsHelper
import android.content.Intent
import `in`.raltanex.R
import feature.payment.ui.lumpsum.NetBankingWebViewActivity
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import feature.payment.ui.mandate.digital.MandateVerificationActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import payment.viewmodel.PaymentState

/**
 * basketId is used only for the net-banking launch. Other states carry their own ids.
 */
class PaymentNavigationObserver(private val fragment: OrderSuccessFragment, private val basketId: Int): (PaymentState) -> Unit {
    override fun invoke(state: PaymentState) {
        when (state) {
            is PaymentState.CurrentFragment -> {
                // Steps 4 and 6 are advanced at once without user input. Step 8 ends the flow on
                // this screen. Any other step does nothing.
                when (state.currentStep) {
                    4 -> fragment.paymentViewModel.navigateNextStep()
                    6 -> fragment.paymentViewModel.navigateNextStep()
                    8 -> {
                        fragment.hideProgress()
                        // Swaps the lumpsum view for the SIP summary, provided the fragment still
                        // has a payment bundle.
                        fragment.paymentBundle?.let { fragment.showOrderSummary(it) }
                    }

                }
            }

            is PaymentState.BankList -> {
                fragment.hideProgress()
                fragment.startActivityForResult(
                    BankListActivity.IntentFactory.createIntent(fragment.requireContext(), state.paymentDataBundle), 101)
            }

            is PaymentState.ExistingMandate -> {
                fragment.hideProgress()
                val intent = Intent(fragment.context, ExistingMandateActivity::class.java).apply {
                    putExtra("mandate_data", state.data)
                    putExtra("payment_data", state.paymentDataBundle)
                }
                fragment.startActivityForResult(intent, 101)
            }

            is PaymentState.UploadMandate -> {
                fragment.hideProgress()
                fragment.startActivityForResult(
                    BelvoNorActivity.IntentFactory.createIntent(
                        fragment.requireContext(),
                        imageUrl = state.imageUrl,
                        bankName = state.bankName,
                        accountNumber = state.accountNumber,
                        mandateId = state.mandateId,
                        bankId = state.bankId,
                        state.resendMandateId
                    ),
                    102
                )
            }

            is PaymentState.NetBanking -> {
                fragment.hideProgress()
                // The constructor's basket id goes into the intent. The result comes back as
                // 10002, which the fragment's own override does not handle and passes to super.
                fragment.startActivityForResult(
                    NetBankingWebViewActivity.Launcher.createIntent(
                        fragment.requireContext(),
                        state.url,
                        basketId,
                        false
                    ),
                    10002
                )
            }

            is PaymentState.VerifyEMandate -> {
                fragment.hideProgress()
                fragment.startActivityForResult(
                    MandateVerificationActivity.IntentFactory.createIntentWithoutDetails(
                        fragment.requireContext(),
                        state.basketId,
                        state.bankName,
                        state.accountNumber,
                        state.mandateId,
                        state.bankLogoUrl,
                        state.authUrl,
                        state.source
                    ), 102
                )
            }

            is PaymentState.LogSuccessEvent -> {

                // The value is sent as a string under the "mutual_fund_investment" label, with
                // "NA" as its first argument.
                AnalyticsHelper.trackActionSuccess(
                    fragment,
                    "NA",
                    "mutual_fund_investment",
                    state.value.toString(),
                    "ConfirmSwitchRegularToDirectBankScreen"

                )
            }

            is PaymentState.Dashboard -> {
                fragment.clearStackAndOpenDashboard()
            }

            is PaymentState.Finish -> {
                // Passes the state's result code to the host activity and closes it, fragment
                // included.
                fragment.requireActivity().setResult(state.result)
                fragment.requireActivity().finish()
            }

            is PaymentState.Loading -> {
                // Clears the stack to the dashboard, then opens the mutual fund transactions
                // deeplink on the configured host.
                fragment.clearStackAndOpenDashboard()
                fragment.openDeeplink(
                    "https://${fragment.getString(R.string.deeplink_host)}"
                            + "/investments/mutual-fund/transactions"
                )

            }

            // Idle is matched explicitly and does nothing.
            PaymentState.Idle -> {

            }

            // The other states are not handled on this screen.
            else -> {}
        }
    }
}
