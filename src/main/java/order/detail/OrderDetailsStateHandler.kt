/*
 * Renders order-basket details into the activity's binding whenever a UiState arrives. On Success
 * it hides progress, shows the basket label and the fund name from the first order summary, and
 * either fills or hides the lumpsum and SIP sections by their flags, attaching timeline click
 * listeners. On Failure it hides progress and shows an error alert; every other state changes
 * nothing.
 */
package order.detail

import android.view.View
import androidx.datastore.preferences.protobuf.i1_2
import app.actions.FeatureBaseActivity
import app.common.format.formatRupeeDefault
import app.common.format.ordinalSuffix
import app.resource.UiState
import feature.payment.model.transactions.TimeLine
import feature.payment.model.transactions.TransactionDetails
import feature.payment.ui.transactions.order.detail.OrderBasketActivity
import `in`.raltanex.R

class OrderDetailsStateHandler(
    private val activity: OrderBasketActivity,
    private val position: Int
) : (UiState<TransactionDetails>) -> Unit {
    override fun invoke(state: UiState<TransactionDetails>) {
        when (state) {
            is UiState.Success -> activity.binding.apply {
                activity.hideProgress()

                // The position given at construction is formatted into the basket-id label string.
                textBasketId.text = activity.getString(R.string.label_basket_id, position)

                val response = state.data
                layoutTop.visibility = View.VISIBLE
                // Only the first order summary is read, here and below; an empty orderSummary
                // throws IndexOutOfBoundsException.
                val fundName = response.transactions.orderSummary[0].fundName
                textFundName.text = fundName

                val isHasLumpsum = response.transactions.hasLumpsum
                if (isHasLumpsum) {
                    layoutLumpsumDetails.visibility = View.VISIBLE
                    buttonLumpsumTimeline.visibility = View.VISIBLE
                    // A null lumpsumStatus is passed on as -1.
                    val status = response.transactions.orderSummary[0].lumpsumStatus ?: -1
                    i1_2.z(
                        activity,
                        status,
                        lumpsumStatus2,
                        false
                    )
                    textLumpsumAmount.text =
                        formatRupeeDefault(response.transactions.orderSummary[0].lumpsum)
                    // This timeline may be null; the listener then ignores clicks instead of
                    // opening an empty sheet.
                    val list = response.transactions.orderSummary[0].lumpsumTimeLine
                    buttonLumpsumTimeline.setOnClickListener(LumpsumTimelineClickListener(activity, list))

                } else {
                    layoutLumpsum.visibility = View.GONE
                    lumpsumStatus2.visibility = View.GONE
                    textLumpsumAmount.visibility = View.GONE
                }

                val isHasSip = response.transactions.hasSip
                if (isHasSip) {
                    layoutSipDetails.visibility = View.VISIBLE
                    buttonSipTimeline.visibility = View.VISIBLE
                    // When hasSip is true, sipStatus, boVerified and sipTimeLine must all be
                    // non-null, or the !! operators here and below throw NullPointerException.
                    i1_2.A(
                        activity,
                        response.transactions.orderSummary[0].sipStatus!!,
                        response.transactions.orderSummary[0].boVerified!!,
                        sipStatus2
                    )
                    textSipAmount.text =
                        formatRupeeDefault(response.transactions.orderSummary[0].sip)
                    // Without a start day the date line is hidden; otherwise the day goes through
                    // toInt and ordinalSuffix into the start-date label.
                    if (response.transactions.orderSummary[0].txnStartDay == null) {
                        sipDate.visibility = View.GONE
                    } else {
                        sipDate.text = activity.getString(
                            R.string.label_sip_start_date,
                            ordinalSuffix(response.transactions.orderSummary[0].txnStartDay!!.toInt())
                        )
                    }
                    val list: List<TimeLine> =
                        response.transactions.orderSummary[0].sipTimeLine!!
                    buttonSipTimeline.setOnClickListener(SipTimelineClickListener(activity, list))

                } else {
                    layoutSip.visibility = View.GONE
                    textSipAmount.visibility = View.GONE
                    sipStatus2.visibility = View.GONE
                }
            }

            is UiState.Failure -> {
                // Progress is hidden before the alert so the loading indicator does not stay over
                // the error.
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }

            else -> {
            }
        }
    }
}
