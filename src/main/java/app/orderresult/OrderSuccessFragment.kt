/*
 * Shows the order confirmation screen for a payment bundle passed in the fragment arguments.
 * onCreateView binds the layout by hand and fails fast when a required view is missing.
 * onViewCreated then fills the summary grid from the first order item and picks the button action
 * by whether that item has a SIP amount. showOrderSummary later overwrites the same views with SIP
 * details. It runs when an order request returns OK or when PaymentNavigationObserver reaches step
 * 8. onActivityResult sends mandate results back to the shared paymentViewModel.
 */
package app.orderresult

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.actions.BaseFeatureFragment
import app.ui.binding4.ScrollContentBinding
import app.ui.binding4.TextGridBinding2
import app.common.view.DebouncedClickListener
import utils.DateUtils
import feature.payment.ui.PaymentDataBundle
import app.common.format.formatIndianNumber
import `in`.raltanex.R
import payment.viewmodel.PaymentViewModel
import app.viewutil.ViewLookup

class OrderSuccessFragment : BaseFeatureFragment() {

    /**
     * Read once, on first access, under the key "Payment Bundle". It is null when that key is
     * absent, and requireArguments throws if the fragment has no arguments at all.
     */
    val paymentBundle: PaymentDataBundle? by lazy {
        requireArguments().getParcelable<PaymentDataBundle>("Payment Bundle")
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! uses throw if they
     * run outside that window.
     */
    private var binding: ScrollContentBinding? = null
    /**
     * Must be assigned before onActivityResult or the navigation observer touches it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paymentViewModel: PaymentViewModel

    /**
     * Request codes 101 and 102 come from the mandate activities that PaymentNavigationObserver
     * launches, and an OK result makes the view model reload the basket. Any other code, or a
     * non-OK result, goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((requestCode == 101 || requestCode == 102)
            && resultCode == RESULT_OK) {
            paymentViewModel.refreshBasketDetails()
        } else if (requestCode == REQUEST_FOR_ORDER && resultCode == RESULT_OK) {
            paymentBundle?.let {
                showOrderSummary(it)
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_new_order_success, container, false)
        // Binds the layout by hand; the id of the first missing required view is reported
        var missingId = R.id.companyLogo
        // Each step stores its id in missingId before the check, so the throw after the block
        // names the exact view that failed. The only normal exit is return root, so leaving the
        // block always means a view is missing.
        run bind@{
            if (ViewLookup.findChildView<AppCompatImageView>(view, R.id.companyLogo) == null) return@bind
            missingId = R.id.congratsStatement
            val titleText = ViewLookup.findChildView<AppCompatTextView>(view, R.id.congratsStatement) ?: return@bind
            missingId = R.id.ctaGoToDashboard
            val descriptionText = ViewLookup.findChildView<AppCompatTextView>(view, R.id.ctaGoToDashboard) ?: return@bind
            missingId = R.id.funDetailsView
            val detailsView = ViewLookup.findChildView<View>(view, R.id.funDetailsView) ?: return@bind
            // Lookups inside the details block search detailsView. A miss there throws with
            // missingDetailId, while a miss in the outer views jumps straight to the outer throw.
            var missingDetailId = R.id.commissionsSaved
            run details@{
                val firstText = ViewLookup.findChildView<AppCompatTextView>(detailsView, R.id.commissionsSaved)
                    ?: return@details
                missingDetailId = R.id.divider
                if (ViewLookup.findChildView<View>(detailsView, R.id.divider) == null) return@details
                missingDetailId = R.id.fundName
                val secondText = ViewLookup.findChildView<AppCompatTextView>(detailsView, R.id.fundName)
                    ?: return@details
                missingDetailId = R.id.labelCommissionSaved
                val thirdText = ViewLookup.findChildView<AppCompatTextView>(detailsView, R.id.labelCommissionSaved)
                    ?: return@details
                missingDetailId = R.id.labelSwitchAmount
                val fourthText = ViewLookup.findChildView<AppCompatTextView>(detailsView, R.id.labelSwitchAmount)
                    ?: return@details
                missingDetailId = R.id.placedOn
                if (ViewLookup.findChildView<AppCompatTextView>(detailsView, R.id.placedOn) == null) return@details
                missingDetailId = R.id.switchAmount
                val fifthText = ViewLookup.findChildView<AppCompatTextView>(detailsView, R.id.switchAmount)
                    ?: return@details
                missingDetailId = R.id.trackOrderView
                if (ViewLookup.findChildView<LinearLayout>(detailsView, R.id.trackOrderView) == null) return@details
                // The cast throws ClassCastException if funDetailsView is not a ConstraintLayout.
                // Some lookups, such as divider and placedOn, only check that the view exists and
                // keep no reference to it.
                val summarySection = TextGridBinding2(
                    detailsView as ConstraintLayout, firstText, secondText, thirdText, fourthText, fifthText
                )
                missingId = R.id.goToSwitchRecommendations
                val confirmButton = ViewLookup.findChildView<AppCompatButton>(view, R.id.goToSwitchRecommendations)
                    ?: return@bind
                missingId = R.id.labelCongratulations
                if (ViewLookup.findChildView<AppCompatTextView>(view, R.id.labelCongratulations) == null) return@bind
                missingId = R.id.labelPoweredBy
                if (ViewLookup.findChildView<LinearLayout>(view, R.id.labelPoweredBy) == null) return@bind
                missingId = R.id.successImage
                if (ViewLookup.findChildView<AppCompatImageView>(view, R.id.successImage) == null) return@bind
                // A root that is not a NestedScrollView also fails here with ClassCastException.
                val root = view as NestedScrollView
                binding = ScrollContentBinding(root, titleText, descriptionText, summarySection, confirmButton)
                return root
            }
            throw NullPointerException(
                "Missing required view with ID: " + detailsView.resources.getResourceName(missingDetailId)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only the first order item is used. If there is none, only the button text and click action
     * change.
     */
    fun showOrderSummary(data: PaymentDataBundle) {
        binding!!.apply {
            data.basketDetails?.data?.orderSummary?.getOrNull(0)?.also { item ->
                summarySection.fifthText.text = item.sip?.formatIndianNumber(true)
                summarySection.secondText.text = item.fundName
                summarySection.fourthText.text = "Sip amount"
                summarySection.thirdText.text = "Sip Date"
                // Takes the characters at indices 2 to 4, so "abcdefg" becomes "cde". A null
                // startDate shows "---".
                summarySection.firstText.text = item.startDate?.substring(2, 5) ?: "---"
            }
            confirmButton.text = "Go to my funds"
            // Replaces any listener set in onViewCreated. It clears the back stack first, then
            // opens the mutual fund deeplink on the configured host.
            confirmButton.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    clearStackAndOpenDashboard()
                    openDeeplink(
                        "https://${getString(R.string.deeplink_host)}"
                                + "/investments/mutual-fund/"
                    )
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside paymentBundle?.apply, this refers to the bundle, and that is what
        // MandateSelectClickListener receives. A null bundle or an empty order list leaves the
        // layout defaults in place.
        binding!!.apply {
            descriptionText.setOnClickListener(DashboardClickListener(this@OrderSuccessFragment))

            paymentBundle?.apply {
                basketDetails?.data?.orderSummary?.getOrNull(0)?.also { item ->
                    basketDetails!!.data?.orderSummary?.size!!.also {
                        // With two or more items, the summary shows "Multiple Funds" and the sum
                        // of all lumpsums. Nulls count as 0.0, so lumpsums of 5000.0 and null
                        // total 5000.0.
                        if (it > 1) {
                            titleText.text =
                                "You have successfully placed an order in Zero commission direct Mutual Funds"
                            summarySection.secondText.text = "Multiple Funds"
                            var totalLumpSum = 0.0
                            basketDetails!!.data?.orderSummary?.forEachIndexed { index, orderSummary ->
                                totalLumpSum += orderSummary.lumpsum ?: 0.0
                            }
                            summarySection.fifthText.text = totalLumpSum.formatIndianNumber(true)
                        } else {
                            summarySection.secondText.text = item.fundName
                            // A single item's lumpsum is shown formatted, like the total.
                            summarySection.fifthText.text = item.lumpsum?.formatIndianNumber(true)
                        }
                    }

                    summarySection.fourthText.text = "Investment amount"
                    summarySection.thirdText.text = "Expected date of allotment"
                    // Stays null, and so shows no text, when there is no expected date or
                    // DateUtils cannot parse it. Otherwise it keeps the first six characters of
                    // the formatted date.
                    summarySection.firstText.text =
                        item.expectedOrderSuccessDate?.let {
                            DateUtils.parseDate(it, null)?.let { date -> DateUtils.formatDate(date) }?.substring(0, 6)
                        }


                    // A null SIP counts as 0.0. So only a positive amount, such as 500.0, switches
                    // the button to mandate selection. Otherwise it opens the mutual fund
                    // deeplink.
                    if ((item.sip ?: 0.0) > 0.0) {
                        confirmButton.text = "Select bank for future SIP's"
                        confirmButton.setOnClickListener(MandateSelectClickListener(this@OrderSuccessFragment, this))
                    } else {
                        confirmButton.setOnClickListener(MutualFundDeeplinkClickListener(this@OrderSuccessFragment))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held after the view is gone.
        binding = null
    }

    companion object {
        /**
         * When this code returns with RESULT_OK, onActivityResult shows the SIP summary instead of
         * refreshing the basket.
         */
        const val REQUEST_FOR_ORDER = 2001

    }
}
