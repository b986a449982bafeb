/*
 * Reacts to each payment state from the view model by updating the payment activity's views or
 * launching the next screen. Every state first hides the loading indicator. Fragment steps toggle
 * the back and close buttons and either advance the view model or show the order success fragment.
 * Mandate states start mandate activities for result with request codes 101 or 102, and terminal
 * states finish the activity or open links. States not listed are ignored.
 */
package payment.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.actions.BaseFeatureFragment
import app.orderresult.OrderSuccessFragment2
import `in`.raltanex.R
import feature.payment.ui.SIPPaymentActivity
import feature.payment.ui.lumpsum.NetBankingWebViewActivity
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import feature.payment.ui.mandate.digital.MandateVerificationActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity

internal class PaymentNavigationHandler(
    private val activity: SIPPaymentActivity
) : (PaymentState) -> Unit {
    override fun invoke(p1: PaymentState) {
        val binding = activity.binding
        // Hidden before the state is examined, so the spinner is cleared whatever state arrives,
        // including Idle and ignored ones.
        binding.paymentLoading.visibility = View.GONE
        when (p1) {
            is PaymentState.CurrentFragment -> {
                val sipFlowType = activity.flowType

                // The back arrow shows only for flow types 15, 9, 13, 14 and 11; the close button
                // is shown for every step.
                binding.imageBack.visibility =
                    if (sipFlowType == 15
                        || sipFlowType == 9
                        || sipFlowType == 13
                        || sipFlowType == 14
                        || sipFlowType == 11
                    ) View.VISIBLE
                    else View.GONE
                binding.imageClose.visibility = View.VISIBLE

                when (p1.currentStep) {
                    // Steps 4 and 6 show nothing of their own and immediately ask the view model
                    // for the next step; steps other than 4, 6 and 8 change only the buttons.
                    4, 6 -> {
                        activity.viewModel.navigateNextStep()
                    }
                    8 -> {
                        activity.clearFragmentStack()
                        val bundle = Bundle()
                        val fragment = OrderSuccessFragment2::class.java.newInstance() as BaseFeatureFragment
                        fragment.arguments = bundle
                        // Pops every back stack entry synchronously before adding the success
                        // fragment, so back cannot return to earlier payment steps; the loop ends
                        // when popBackStackImmediate returns false.
                        if (activity.supportFragmentManager.backStackEntryCount > 0) {
                            while (activity.supportFragmentManager.popBackStackImmediate()) {
                            }
                        }
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(
                            R.id.paymentFragmentHolder,
                            fragment,
                            fragment::class.java.simpleName
                        )
                        transaction.commit()
                    }
                }
            }
            is PaymentState.UploadMandate -> {
                // Request code 102 is shared with digital verification, while the mandate
                // selection screens use 101.
                activity.startActivityForResult(
                    BelvoNorActivity.IntentFactory.createIntent(
                        activity,
                        p1.imageUrl,
                        p1.bankName,
                        p1.accountNumber,
                        p1.mandateId,
                        p1.bankId,
                        p1.resendMandateId
                    ), 102
                )
            }
            is PaymentState.ExistingMandate -> {
                val intent = Intent(activity, ExistingMandateActivity::class.java)
                intent.putExtra("mandate_data", p1.data)
                intent.putExtra("payment_data", p1.paymentDataBundle)
                activity.startActivityForResult(
                    intent,
                    101
                )
            }
            is PaymentState.BankList -> {
                activity.startActivityForResult(BankListActivity.IntentFactory.createIntent(activity,p1.paymentDataBundle), 101)
            }
            is PaymentState.VerifyEMandate -> {
                activity.startActivityForResult(
                    MandateVerificationActivity.IntentFactory.createIntentWithoutDetails(
                        activity,
                        p1.basketId,
                        p1.bankName,
                        p1.accountNumber,
                        p1.mandateId,
                        p1.bankLogoUrl,
                        p1.authUrl,
                        p1.source
                    ), 102
                )
            }
            is PaymentState.Dashboard -> {
                activity.navigateToScreen("dashboard")
            }
            is PaymentState.Idle -> {}
            is PaymentState.Finish -> {
                activity.setResult(p1.result)
                activity.finish()
            }
            is PaymentState.Loading -> {
                // Loading opens the transactions page rather than showing a spinner, the same link
                // OpenTransactionsAction opens.
                activity.openUrl("https://${activity.getString(R.string.deeplink_host)}/investments/mutual-fund/transactions",true)
            }
            is PaymentState.NetBanking -> {
                // The basket id comes from the launching intent, defaulting to -1 when the extra
                // is absent.
                val basketId = activity.intent.getIntExtra("BASKET_ID", -1)
                activity.startActivityForResult(NetBankingWebViewActivity.Launcher.createIntent(activity, p1.url, basketId, false), 10002)
            }
            is PaymentState.LogSuccessEvent -> {
                activity.trackSuccessEvent(p1.value)
            }
            is PaymentState.TransactionDetail -> {
                // Clears fragments and finishes this activity and all activities below it in the
                // task, then opens the money deep link host with the state's navlink appended.
                activity.clearFragmentStack()
                activity.finishAffinity()
                activity.openUrlExternal("https://${activity.getString(R.string.deeplink_host_money)}${p1.navlink}",false)
            }
            // AutoPay, UPI and link states are handled by PaymentActivity's flow only.
            else -> {}
        }
    }
}
