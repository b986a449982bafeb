/*
 * Shows a non-cancellable bottom sheet while a UPI payment is pending. Entering the view resets
 * the view model's expiry flag, starts its timer and, when a payment bundle exists, launches
 * status polling for that basket. LiveData observers update the mm:ss countdown, reveal the exit
 * row on a timer warning, and pass basket, status and cancel results to handler objects that hold
 * this sheet. Leaving the view marks the payment expired and cancels the timer. Every start in
 * onViewCreated is therefore undone in onDestroyView.
 */
package app.payment.upi

import analytics.AnalyticsHelper
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.click2.MultiActionClickListener
import app.ui.binding4.TextRowBinding
import app.ui.binding4.UpiConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.payment.ui.PaymentDataBundle
import `in`.raltanex.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.viewutil.ViewLookup

class UpiConfirmationSheet : BottomSheetDialogFragment() {
    var resultCode: Int? = null
    /** The last polled payment status (PaymentStatusHandler2 stores it, PaymentResultHandler reads it). */
    var timerSeconds: Int? = null

    private var binding: UpiConfirmationBinding? = null

    /**
     * Internal so that ConfirmClickListener can read the basket id. Like the cancel sheet, it
     * requires arguments on first access.
     */
    internal val paymentBundle: PaymentDataBundle? by lazy {
        requireArguments().getParcelable("Payment Bundle")
    }

    internal val viewModel : UpiViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_upi_confirmation, container, false)
        // Tracks which view lookup failed, so the exception below names it.
        var missingId = R.id.closeButton
        val closeButton = ViewLookup.findChild(view, R.id.closeButton) as AppCompatImageView?
        if (closeButton != null) {
            missingId = R.id.exitView
            val exitView = ViewLookup.findChild<View>(view, R.id.exitView)
            if (exitView != null) {
                // Views inside the included exit row are reported against that row
                var exitMissingId = R.id.confirm
                val confirm = ViewLookup.findChild(exitView, R.id.confirm) as AppCompatTextView?
                var manualConfirmation: AppCompatTextView? = null
                // manualConfirmation is looked up only after confirm is found. If either is
                // missing, the exception names that id as resolved by the exit row.
                if (confirm != null) {
                    exitMissingId = R.id.manualConfirmation
                    manualConfirmation = ViewLookup.findChild(exitView, R.id.manualConfirmation) as AppCompatTextView?
                }
                if (confirm == null || manualConfirmation == null) {
                    val resourceName = exitView.resources.getResourceName(exitMissingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // manualConfirmation only has to exist. The row binding keeps just the row root
                // and the confirm text.
                val exitBinding = TextRowBinding(exitView as ConstraintLayout, confirm)
                missingId = R.id.labelInstruction
                // labelInstruction, labelTimeLeft and upiLogo are checked for presence only and
                // are not kept in the binding.
                if (ViewLookup.findChild(view, R.id.labelInstruction) as AppCompatTextView? != null) {
                    missingId = R.id.labelTimeLeft
                    if (ViewLookup.findChild(view, R.id.labelTimeLeft) as AppCompatTextView? != null) {
                        missingId = R.id.timerText
                        val timerText = ViewLookup.findChild(view, R.id.timerText) as AppCompatTextView?
                        if (timerText != null) {
                            missingId = R.id.upiLogo
                            if (ViewLookup.findChild(view, R.id.upiLogo) as AppCompatImageView? != null) {
                                val root = view as ConstraintLayout
                                val binding = UpiConfirmationBinding(root, closeButton, exitBinding, timerText)
                                this.binding = binding
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Undoes onViewCreated: the payment counts as expired, the timer stops, and binding is cleared
     * once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.isExpired = true
        viewModel.expiryTimer.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so it leaves only through its own
        // buttons or through the observers' handlers.
        isCancelable = false
        viewModel.isExpired = false
        viewModel.expiryTimer.start()

        paymentBundle?.let {
            // Runs in viewModelScope, not the view's lifecycle scope, so polling is not cancelled
            // when this view is destroyed.
            viewModel.viewModelScope.launch { PaymentStatusPollingCoroutine(viewModel, it.basketId).run() }
        }

        // Example: 125000 ms gives toMinutes = 2 and toSeconds = 125, and 125 % 60 = 5, so
        // fmt_mm_ss receives 2 and 5.
        viewModel.timeRemainingLiveData.observe(viewLifecycleOwner) {
            binding!!.run {
                timerText.text = getString(R.string.fmt_mm_ss,
                    TimeUnit.MILLISECONDS.toMinutes(it), TimeUnit.MILLISECONDS.toSeconds(it) % 60)
            }
        }

        // true reveals the exit row. false logs a failed payment and fetches the basket details,
        // the same request that the manual confirm sends.
        viewModel.showTimerWarningLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding!!.exitView.rootLayout.visibility = View.VISIBLE
            } else {
                AnalyticsHelper.trackFragmentEvent(this, "UPI_Payment_Failed", emptyArray(), false)
                paymentBundle?.run {
                    viewModel.fetchBasketDetails(this.basketId)
                }
            }
        }

        viewModel.basketLiveData.observe(viewLifecycleOwner, Observer(PaymentResultHandler(this)))
        viewModel.paymentStatusLiveData.observe(viewLifecycleOwner, Observer(PaymentStatusHandler2(this)))
        viewModel.cancelEvent.observe(viewLifecycleOwner, CancelResponseHandler2(this))

        binding!!.run {
            // The close button's action is left to MultiActionClickListener, keyed by this sheet
            // and the value 11.
            closeButton.setOnClickListener(MultiActionClickListener(this@UpiConfirmationSheet, 11))
            // The exit row's confirm text starts the manual confirmation.
            exitView.label.setOnClickListener(ConfirmClickListener(this@UpiConfirmationSheet))
        }
    }
}
