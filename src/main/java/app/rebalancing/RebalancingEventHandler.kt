/*
 * Turns the payment states emitted during the SIP switch flow into actions on
 * SipRebalanceFragment. These actions advance steps, launch mandate, bank-list and net-banking
 * activities for a result, open links or deeplinks, or finish the host activity. Each call handles
 * one state. A null state or any state not listed falls through to the empty else branch, and so
 * does a CurrentFragment step other than 4, 6 or 8. Most branches that leave the screen first hide
 * the fragment's progress indicator.
 */
package app.rebalancing

import analytics.trackActionSuccess
import analytics.trackFragmentEvent
import android.content.Intent
import app.common.format.FragmentNavigator
import app.ui.AppUtils
import feature.payment.ui.lumpsum.NetBankingWebViewActivity
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import feature.payment.ui.mandate.digital.MandateVerificationActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda
import payment.viewmodel.PaymentState

/**
 * sourceType is used only when launching net banking.
 */
class RebalancingEventHandler(val fragment: SipRebalanceFragment, val sourceType: Int) : Lambda<Unit>(1), Function1<PaymentState?, Unit> {
    override fun invoke(state: PaymentState?) {
        when (state) {
            is PaymentState.CurrentFragment ->
                when {
                    // Steps 4 and 6 need no UI work here; they only ask the view model to move to
                    // the next step.
                    state.currentStep == 4 -> {
                        fragment.viewModel.navigateNextStep()
                    }
                    state.currentStep == 6 -> {
                        fragment.viewModel.navigateNextStep()
                    }
                    state.currentStep == 8 -> {
                        // Switch done: replace the flow with the confirmation screen
                        fragment.hideProgress()
                        fragment.trackFragmentEvent("SIP Success")
                        // If any part of the replacement throws, the exception is caught and the
                        // user is sent to the dashboard instead. This happens, for example, when
                        // switchData is null and the !! fails, or when the fragment is no longer
                        // attached and requireActivity throws.
                        try {
                            // The whole back stack is popped first so that the confirmation screen
                            // replaces the earlier flow screens instead of stacking on them. A
                            // null sipDate or success message is passed as an empty string.
                            FragmentNavigator.popAllBackStack(fragment.requireActivity().supportFragmentManager)
                            FragmentNavigator.replaceFragment(
                                fragment.requireActivity(),
                                SwitchConfirmedFragment.newInstance(
                                    fragment.switchData!!,
                                    fragment.sipDate ?: "",
                                    fragment.switchSuccessMessage ?: ""
                                ),
                                R.id.rebalancingActivityContainer,
                                false
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fragment.clearStackAndOpenDashboard()
                        }
                    }
                }
            is PaymentState.UploadMandate -> {
                fragment.hideProgress()
                // A physical mandate upload uses request code 102, the same code as the e-mandate
                // verification branch below.
                fragment.startActivityForResult(
                    BelvoNorActivity.IntentFactory.createIntent(
                        fragment.requireContext(), state.imageUrl, state.bankName,
                        state.accountNumber, state.mandateId, state.bankId, state.resendMandateId
                    ), 102
                )
            }
            is PaymentState.ExistingMandate -> {
                fragment.hideProgress()
                val intent = Intent(fragment.context, ExistingMandateActivity::class.java)
                intent.putExtra("mandate_data", state.data)
                intent.putExtra("payment_data", state.paymentDataBundle)
                // The ExistingMandate and BankList branches both use request code 101. Both mark
                // the SIP origin with a sip_data extra, which is a string here and a boolean in
                // the BankList branch.
                intent.putExtra("sip_data", "fromsipswitch")
                fragment.startActivityForResult(intent, 101)
            }
            is PaymentState.BankList -> {
                fragment.hideProgress()
                val intent = BankListActivity.IntentFactory.createIntent(fragment.requireContext(), state.paymentDataBundle)
                intent.putExtra("sip_data", true)
                fragment.startActivityForResult(intent, 101)
            }
            is PaymentState.VerifyEMandate -> {
                fragment.hideProgress()
                fragment.startActivityForResult(
                    MandateVerificationActivity.IntentFactory.createIntentWithoutDetails(
                        fragment.requireContext(), state.basketId,
                        state.bankName, state.accountNumber,
                        state.mandateId, state.bankLogoUrl,
                        state.authUrl, state.source
                    ),
                    102
                )
            }
            is PaymentState.Dashboard -> fragment.clearStackAndOpenDashboard()
            is PaymentState.Idle -> {
            }
            is PaymentState.Finish -> {
                // The state's result code is handed to the host activity, which is then finished,
                // so the whole flow closes rather than only this fragment.
                fragment.requireActivity().setResult(state.result)
                fragment.requireActivity().finish()
            }
            is PaymentState.Loading -> {
                // Opens the in-app transactions page, whose URL is built from the deeplink host
                // string resource. If the fragment has no context, the `?: return` exits invoke
                // without opening anything.
                AppUtils.openUrlInApp(
                    fragment.context ?: return,
                    "https://${fragment.getString(R.string.deeplink_host)}/investments/mutual-fund/transactions",
                    true
                )
            }
            is PaymentState.TransactionDetail -> AppUtils.openUrl(fragment.requireContext(), state.navlink, true)
            is PaymentState.NavlinkScreen -> {
                fragment.openDeeplink(state.navlink)
            }
            is PaymentState.NetBanking -> {
                fragment.hideProgress()
                // Net banking passes this handler's sourceType and uses request code 10002, which
                // differs from the mandate codes 101 and 102.
                fragment.startActivityForResult(
                    NetBankingWebViewActivity.Launcher.createIntent(fragment.requireContext(), state.url, sourceType, false),
                    10002
                )
            }

            is PaymentState.LogSuccessEvent -> {
                // The state's value is converted to a string before it is tracked as the success
                // amount field.
                fragment.trackActionSuccess("NA", "mutual_fund_investment", state.value.toString(), "ConfirmSwitchRegularToDirectBankScreen")
            }
            else -> {}
        }
    }
}
