/*
 * Shows a bottom sheet that asks the user to confirm cancelling a UPI payment. The layout is
 * inflated and its two buttons are bound by hand. One button runs the cancel request through
 * BackToPaymentClickListener, and the other only closes the sheet. The result comes back through
 * the shared view model's cancelEvent. The sheet then stops the expiry timer and either opens the
 * returned deep link or shows PaymentDataFragment in a fresh back stack.
 */
package app.payment.upi

import analytics.AnalyticsHelper
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import app.common.format.FragmentNavigator
import app.orderresult.PaymentDataFragment
import app.ui.binding4.TwoButtonBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.payment.ui.PaymentDataBundle
import `in`.raltanex.R
import app.ui.AppUtils
import app.viewutil.ViewLookup

class CancelConfirmSheet : BottomSheetDialogFragment() {
    private var binding: TwoButtonBinding2? = null

    /**
     * Read once, on first use, from the "Payment Bundle" argument. requireArguments throws if the
     * sheet was created without arguments.
     */
    private val paymentBundle: PaymentDataBundle? by lazy {
        requireArguments().getParcelable("Payment Bundle")
    }

    /**
     * Scoped to the host activity, so the same instance is seen by UpiConfirmationSheet and by the
     * click listeners that reach it through this property.
     */
    internal val viewModel : UpiViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_confirm_cancel, container, false)
        // Holds the id of the view being looked up, so the exception below names the first one
        // missing.
        var missingId = R.id.backToPaymentScreen
        val backToPaymentScreen = ViewLookup.findChild(view, R.id.backToPaymentScreen) as AppCompatButton?
        if (backToPaymentScreen != null) {
            missingId = R.id.cancel
            val cancel = ViewLookup.findChild(view, R.id.cancel) as AppCompatButton?
            if (cancel != null) {
                val root = view as LinearLayout
                val binding = TwoButtonBinding2(root, backToPaymentScreen, cancel)
                this.binding = binding
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding was set in onCreateView, which returns only after binding both buttons, so it is
        // non-null here.
        binding!!.run {
            secondaryButton.setOnClickListener(BackToPaymentClickListener(this@CancelConfirmSheet))
            primaryButton.setOnClickListener(DismissClickListener(this@CancelConfirmSheet))
        }

        // The observer is tied to the view's lifecycle, so events that arrive after the view is
        // destroyed are not handled.
        viewModel.cancelEvent.observe(viewLifecycleOwner) {
            dismiss()
            // Marks the payment expired and cancels the timer before navigating, so the countdown
            // cannot keep running after the cancel.
            viewModel.isExpired = true
            viewModel.expiryTimer.cancel()
            AnalyticsHelper.trackFragmentEvent(this, "UPI_Payment_Cancelled", emptyArray(), false)
            val deepLink = it?.data?.navlink?.android

            // With no response, or no Android navlink in it, the flow falls back to the local
            // result screen. It is shown in upiHolder after the back stack is cleared and is not
            // added to it, so Back does not return to the payment flow.
            if (it == null || deepLink == null) {
                // activity and context are null-checked because the sheet may already be detached
                // after dismiss().
                activity?.run {
                    FragmentNavigator.clearBackStack(supportFragmentManager)
                    FragmentNavigator.showFragment(
                        activity = this,
                        fragment = PaymentDataFragment.newInstance(
                            " cancel",
                            paymentBundle = paymentBundle
                        ),
                        containerId = R.id.upiHolder,
                        addToBackStack = false,
                    )
                }
            } else {
                context?.run {
                    AppUtils.openDeeplink(this, deepLink, true)
                }
            }
        }
    }
}
