/*
 * Turns redeem states from the view model into screen changes on RedeemFundActivity, acting as a
 * function that takes a UiState. Failure hides progress and shows the message, and Idle shows
 * progress. Success picks an action by effect: add the unit-entry fragment, show the summary
 * fragment and log an analytics event, or open payment and close the activity. Other states are
 * ignored. Both fragments go into redeemFragmentHolder and get the fund under the same
 * "redeem_fund" key.
 */
package mutualfunds.redeemsummary

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.common.format.FragmentNavigator
import app.resource.UiState
import app.ui.AnalyticsTracker
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.response.ExitLoadTaxResponse
import feature.mutualfunds.ui.redeem.RedeemFund
import feature.mutualfunds.ui.redeem.RedeemFundActivity
import feature.mutualfunds.ui.redeem.RedeemUiEffect
import feature.payment.ui.PaymentActivity
import `in`.raltanex.R
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemEventHandler(private val activity: RedeemFundActivity) :
    Function1<UiState<RedeemUiEffect>, Unit> {
    override fun invoke(it: UiState<RedeemUiEffect>) {
        when (it) {
            is UiState.Failure -> {
                activity.hideProgress()
                activity.showError(it.message)
            }

            is UiState.Idle -> {
                activity.showProgress()
            }

            is UiState.Success -> {
                val effect = it.data

                activity.hideProgress()
                when (effect) {
                    is RedeemUiEffect.ShowEnterUnits -> {
                        val redeemFund = effect.redeemFund

                        // The back image is hidden on the entry screen and shown again on the
                        // summary screen.
                        activity.binding.imageBack.visibility = View.GONE

                        showEnterRedeemScreen(redeemFund)
                    }

                    is RedeemUiEffect.ShowRedeemSummary -> {
                        val redeemFund = effect.redeemFund

                        activity.binding.imageBack.visibility = View.VISIBLE

                        val exitLoadTaxResponse = effect.exitLoadTaxResponse
                        val redeemUnits = effect.redeemingUnits

                        showRedeemSummaryFragment(
                            redeemFund,
                            redeemUnits,
                            exitLoadTaxResponse
                        )
                    }

                    is RedeemUiEffect.RedeemSuccess -> {
                        // The request id is read from the view model at the moment the payment
                        // screen opens.
                        activity.startActivity(
                            PaymentActivity.IntentFactory.buildIntent(
                                context = activity,
                                requestId = activity.getViewModel().requestId,
                                source = "PARENT_FUND"
                            )
                        )
                        // Finishing removes the redeem flow, so going back from payment does not
                        // return to it.
                        activity.finish()
                    }
                }
            }
            else -> {}
        }
    }

    private fun showEnterRedeemScreen(redeemFund: RedeemFund?) {
        val enterUnitsFragment = EnterUnitsFragment().apply {
            arguments = bundleOf(
                "redeem_fund" to redeemFund
            )
        }

        // Uses add rather than replace, so each ShowEnterUnits effect stacks another instance in
        // the holder. Each is tagged with the class's simple name.
        activity.supportFragmentManager.commit {
            add(
                R.id.redeemFragmentHolder,
                enterUnitsFragment,
                EnterUnitsFragment::class.java.simpleName
            )
        }
    }


    private fun showRedeemSummaryFragment(
        redeemFund: RedeemFund?,
        redeemingUnits: Double,
        exitLoadTaxResponse: ExitLoadTaxResponse,
    ) {
        val redeemSummaryFragment = RedeemSummaryFragment().apply {
            // The same keys are read by the summary fragment. redeeming_units is stored as a
            // Double.
            arguments = bundleOf(
                "redeem_fund" to redeemFund,
                "exit_load_tax" to exitLoadTaxResponse,
                "redeeming_units" to redeemingUnits
            )
        }

        FragmentNavigator.showFragment(
            activity,
            redeemSummaryFragment,
            R.id.redeemFragmentHolder
        )

        // Runs the JSON parsing and tracking on the IO dispatcher under the activity's lifecycle,
        // so it is cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Convert the event props into a plain map for the analytics call.
            val viewedPageEventProps = BaseApplication.jsonConverter().mapFromJson(
                Any::class.java,
                Any::class.java,
                exitLoadTaxResponse.viewedPageEventProps
            )
            // A LinkedHashMap keeps the parsed keys in their order. If parsing gives null, the
            // event is still tracked with an empty property map.
            val eventProps = LinkedHashMap<Any, Any>()
            viewedPageEventProps?.forEach { (key, value) ->
                eventProps[key] = value
            }
            AnalyticsTracker.trackEvent(
                activity,
                exitLoadTaxResponse.viewedPageEventName,
                eventProps.toMap()
            )
        }
    }
}
