/*
 * Turns each PaymentState for PaymentActivity into UI work after first hiding the loading view.
 * Depending on the state, it swaps the step fragment and sets the back and close buttons, opens a
 * deeplink, shows a dialog or an error, or starts another activity. CurrentFragment stores the
 * step number in activity.flowType, and later Idle states read it to choose between the cancel and
 * do-it-later dialogs. ExistingMandate and BankList start for a result with request code 101,
 * UploadMandate and VerifyEMandate with 102, and NetBanking with 10002, so these codes are all a
 * returning result carries to tell those groups apart.
 */
package payment.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AnalyticsHelper
import app.dialogs.CommonDialogBuilder
import app.investment.payment.ChequeInstructionsFragment
import app.investment.payment.ChequeNumberFragment
import app.investment.payment.LumpsumNeftFragment
import app.investment.payment.LumpsumNetBankingFragment
import app.investment.payment.LumpsumSelectMethodFragment
import app.investment.payment.NeftInstructionsFragment
import app.orderresult.OrderPendingFragment
import app.orderresult.OrderSuccessFragment2
import app.payment.polling.PaymentFailedStatusFragment as PaymentFailedSummaryFragment
import `in`.raltanex.R
import feature.payment.ui.PaymentActivity
import feature.payment.ui.lumpsum.NetBankingWebViewActivity
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import feature.payment.ui.mandate.digital.MandateVerificationActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import feature.payment.ui.upiPayment.UpiActivity

class PaymentStateHandler(private val activity: PaymentActivity) : Function1<PaymentState, Unit> {
    override fun invoke(state: PaymentState) {
        // Hidden for every state before dispatch, so no branch has to clear the loading view
        // itself.
        activity.binding.paymentLoading.visibility = View.GONE
        when (state) {
            is PaymentState.CurrentFragment -> {
                // Set first because both button blocks below switch on flowType, not on
                // state.currentStep.
                activity.flowType = state.currentStep
                // flow types that show the back button
                when (activity.flowType) {
                    15, 9, 13, 14, 11 -> { activity.binding.imageBack.visibility = View.VISIBLE }
                    // Step 2 shows back only outside the STP flow. Example: step 2 with isStpFlow
                    // true hides back, while steps 15, 9, 13, 14 and 11 always show it.
                    2 -> {
                        if (activity.isStpFlow)
                            activity.binding.imageBack.visibility = View.GONE
                        else
                            activity.binding.imageBack.visibility = View.VISIBLE
                    }
                    else -> {
                        activity.binding.imageBack.visibility = View.GONE
                    }
                }
                // flow types that hide the close button
                when (activity.flowType) {
                    // Step 2 mirrors the back rule, so exactly one of the two buttons is visible.
                    // In the STP flow close shows and back hides; outside it close hides and back
                    // shows.
                    2 -> {
                        if (activity.isStpFlow)
                            activity.binding.imageClose.visibility = View.VISIBLE
                        else
                            activity.binding.imageClose.visibility = View.GONE
                    }
                    // Example: step 9 ends with back visible and close hidden. Step 20 hides close
                    // and, being absent from the back list, hides back too, leaving neither
                    // button.
                    9, 13, 20 -> { activity.binding.imageClose.visibility = View.GONE }
                    else -> { activity.binding.imageClose.visibility = View.VISIBLE }
                }
                // The SIP and one-time branches map each step to the same fragment. Steps missing
                // from both maps, such as 20, only update the buttons and change no fragment.
                if (activity.isSipFlow) {
                    when (state.currentStep) {
                        // Steps 2, 3 and 8 replace the content without a back-stack entry, while 9
                        // and 11 to 15 are pushed so system back returns to the previous step.
                        // Only 8 and 12 are flagged as response fragments.
                        3 ->
                            activity.showFragment(PaymentFailedSummaryFragment::class.java, Bundle(), addToBackStack = false, isResponseFragment = false)
                        2 ->
                            activity.showFragment(LumpsumSelectMethodFragment::class.java, Bundle(), addToBackStack = false, isResponseFragment = false)
                        // Steps 4 and 6 show no fragment; control goes back to the view model
                        // through navigateNextStep.
                        4, 6 -> activity.viewModel.navigateNextStep()
                        8 ->
                            activity.showFragment(OrderSuccessFragment2::class.java, Bundle(), addToBackStack = false, isResponseFragment = true)
                        9 ->
                            activity.showFragment(ChequeInstructionsFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        11 ->
                            activity.showFragment(LumpsumNetBankingFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        12 ->
                            activity.showFragment(OrderPendingFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = true)
                        13 ->
                            activity.showFragment(ChequeNumberFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        14 ->
                            activity.showFragment(LumpsumNeftFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        15 ->
                            activity.showFragment(NeftInstructionsFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                    }
                }
                else {
                    activity.flowType = state.currentStep
                    when (activity.flowType) {
                        3 ->
                            activity.showFragment(PaymentFailedSummaryFragment::class.java, Bundle(), addToBackStack = false, isResponseFragment = false)
                        2 -> {
                            // Only the one-time branch records a payment screen name, and only at
                            // step 2.
                            activity.trackPaymentScreen("One-time")
                            activity.showFragment(
                                LumpsumSelectMethodFragment::class.java,
                                Bundle(),
                                addToBackStack = false,
                                isResponseFragment = false
                            )
                        }
                        4, 6 -> activity.viewModel.navigateNextStep()
                        8 ->
                            activity.showFragment(OrderSuccessFragment2::class.java, Bundle(), addToBackStack = false, isResponseFragment = true)
                        9 -> {
                            activity.showFragment(ChequeInstructionsFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        }
                        11 ->
                            activity.showFragment(LumpsumNetBankingFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        12 ->
                            activity.showFragment(OrderPendingFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = true)

                        13 ->
                            activity.showFragment(ChequeNumberFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        14 -> {
                            activity.showFragment(LumpsumNeftFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                        }
                        15 -> activity.showFragment(NeftInstructionsFragment::class.java, Bundle(), addToBackStack = true, isResponseFragment = false)
                    }
                }
            }
            is PaymentState.Dashboard -> activity.navigateTo("dashboard")

            is PaymentState.Idle -> {
                activity.hideProgress()
                // doItLater is false only for step 15 outside the STP flow. Example: flowType 15
                // with isStpFlow false offers to cancel the order, while flowType 9, or 15 in the
                // STP flow, offers the do-it-later dialog.
                val doItLater = 15 != activity.flowType || activity.isStpFlow
                // CancelOrderDialog gets the same flag, so its Yes action opens the transactions
                // page when doItLater is true and cancels the order when it is false.
                CommonDialogBuilder(activity, CancelOrderDialog(activity, doItLater)).create().show()
            }
            is PaymentState.Finish -> {
                // The result is set before finish so that it is delivered to whoever started this
                // activity for a result.
                activity.setResult(state.result)
                activity.finish()
            }
            is PaymentState.Loading -> activity.openUrl(
                "https://" + activity.getString(R.string.deeplink_host) + "/investments/mutual-fund/transactions",
                true
            )
            is PaymentState.NetBanking -> {
                activity.hideProgress()
                // Falls back to -1 when the launching intent has no BASKET_ID extra.
                val id = activity.intent.getIntExtra("BASKET_ID", -1)
                // The last argument is true for one-time payments and false in the SIP flow, and
                // request code 10002 marks the web view's result.
                activity.startActivityForResult(
                    NetBankingWebViewActivity.Launcher.createIntent(
                        activity,
                        state.url,
                        id,
                        !activity.isSipFlow),
                    10002
                )
            }
            is PaymentState.LogSuccessEvent -> {
                activity.hideProgress()
                activity.showError(state.value.toString())
            }
            is PaymentState.Upi -> {
                // Tracked before the UPI screen opens, with no event properties.
                AnalyticsHelper.track(activity, "UPI_Payment_Selected", arrayOf(), false)
                activity.hideProgress()
                val window = Intent(activity, UpiActivity::class.java)
                // The Payment Data extra is added only when a bundle exists. UpiActivity is
                // started without a request code, so its outcome never reaches onActivityResult.
                if (state.paymentDataBundle != null) {
                    window.putExtra("Payment Data", state.paymentDataBundle)
                }
                activity.startActivity(window)
            }
            is PaymentState.TransactionDetail -> {
                activity.openUrl(state.navlink, true)
            }
            is PaymentState.NavlinkScreen -> {
                // Stored before openUrl, so anything reading finishOnResult afterwards sees the
                // same closeScreen flag that openUrl received.
                activity.finishOnResult = state.closeScreen
                activity.openUrl(state.navlink, activity.finishOnResult)
            }
            is PaymentState.UploadMandate -> {
                activity.hideProgress()
                // Uses request code 102, the same as VerifyEMandate, so a result from either
                // screen arrives under that one code.
                BelvoNorActivity.IntentFactory.createIntent(
                    activity,
                    state.imageUrl,
                    state.bankName,
                    state.accountNumber,
                    state.mandateId,
                    state.bankId,
                    state.resendMandateId
                ).let { intent ->
                    activity.startActivityForResult(intent, 102)
                }
            }
            is PaymentState.ExistingMandate -> {
                activity.hideProgress()
                activity.trackPaymentScreen("Existing mandate")
                // Passes mandate_data and payment_data as extras; request code 101 is shared with
                // BankList.
                val intent =
                    Intent(activity, ExistingMandateActivity::class.java).apply {
                        putExtra(
                            "mandate_data",
                            state.data
                        )
                        putExtra("payment_data", state.paymentDataBundle)
                    }
                activity.startActivityForResult(intent, 101)
            }
            is PaymentState.BankList -> {
                activity.hideProgress()
                activity.trackPaymentScreen("New Mandate")
                val intent =
                    BankListActivity.IntentFactory.createIntent(activity, state.paymentDataBundle)
                activity.startActivityForResult(intent, 101)
            }
            is PaymentState.VerifyEMandate -> {
                activity.hideProgress()
                // Takes the basket id from the state itself, unlike NetBanking, which reads
                // BASKET_ID from the launching intent.
                MandateVerificationActivity.IntentFactory.createIntentWithoutDetails(
                    activity,
                    state.basketId,
                    state.bankName,
                    state.accountNumber,
                    state.mandateId,
                    state.bankLogoUrl,
                    state.authUrl,
                    state.source
                ).let { intent ->
                    activity.startActivityForResult(intent, 102)
                }
            }
            // The auto-pay step is reached through CurrentFragment; this state changes nothing here.
            PaymentState.AutoPayPending -> {}
        }
    }
}
