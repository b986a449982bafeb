/*
 * Bottom sheet where the user types an amount to mark a credit card statement as paid. Its
 * arguments supply statementId and display data. onCreateView binds the views by hand, and
 * onViewCreated fills the texts, limits the input, attaches the watcher and click listener, and
 * observes the view model's submit result. Success opens MarkCCPaidSuccessActivity, failure shows
 * an error dialog, and any dismissal finishes the host activity.
 */
package feature.creditcard.markpaid

import `in`.raltanex.R
import analytics.AnalyticsHelper
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import feature.creditcard.models.EnterAmountBottomSheetData
import feature.creditcard.models.MarkCCPaidSubmitResponse
import app.common.format.focusAndShowKeyboard
import app.ui.binding3.SearchInputBinding
import app.common.view.LambdaViewModelFactory
import app.resource.UiState
import app.ui.LongRangeInputFilter
import app.actions.FeatureBaseActivity
import ui.markccpaid.MarkCCPaidSuccessActivity

class EnterAmountBottomSheet : BottomSheetDialogFragment() {

    var binding: SearchInputBinding? = null

    /**
     * Falls back to 0 when there are no arguments or no statementId entry, and is read lazily at
     * submit time.
     */
    val statementId by lazy {
         arguments?.getLong("statementId", 0L) ?: 0L
    }

    val amountData by lazy {
        arguments?.getParcelable<EnterAmountBottomSheetData>("data");
    }

    /**
     * Scoped to the host activity through requireActivity, so it outlives the sheet. The first
     * access needs an attached activity.
     */
    val viewModel by lazy {
     ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            MarkCcPaidOptionsViewModel(requireActivity().application)
        }).get(MarkCcPaidOptionsViewModel::class.java)
     }

    /**
     * The style is set before super.onCreateDialog builds the dialog, so the dialog takes this
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.enter_amount_manually_bottom_sheet, container, false)
        // Binds each required child; the id of the first missing one is reported
        var missingId = R.id.customRupeeCurrency
        val currencyView = ViewBindings.findChildViewById(rootView, R.id.customRupeeCurrency) as TextView?
        if (currencyView != null) {
            missingId = R.id.etRupeeAmount
            val amountInput = ViewBindings.findChildViewById(rootView, R.id.etRupeeAmount) as EditText?
            if (amountInput != null) {
                missingId = R.id.markPaidCta
                val markPaidButton = ViewBindings.findChildViewById(rootView, R.id.markPaidCta) as MaterialButton?
                if (markPaidButton != null) {
                    missingId = R.id.titleTv
                    val titleView = ViewBindings.findChildViewById(rootView, R.id.titleTv) as MaterialTextView?
                    if (titleView != null) {
                        val root = rootView as LinearLayout
                        binding = SearchInputBinding(root, currencyView, amountInput, markPaidButton, titleView)
                        return root
                    }
                }
            }
        }
        // missingId holds the last id tried. For example, if etRupeeAmount is absent the exception
        // names that id.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Hides the cursor, then finishes the host activity, so every dismissal ends that screen.
     * binding must already be set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding!!.input.isCursorVisible=false
        super.onDismiss(dialog)
        activity?.finish()
    }
        companion object{
        const val DEFAULT_VALUE=0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the text "null" when the data or the card name is missing.
        AnalyticsHelper.trackFragmentPairs(this,"CC_enter_amount_screen_viewed", arrayOf("credit_card_name" to amountData?.cardName.toString()), false)
        val binding = binding!!
        binding.hintText.text = amountData?.label ?: "Enter Amount"
        val btnContent = amountData?.cta?.label ?: "Mark as Paid"
        binding.submitButton.apply {
            text = btnContent
        }
        // Starts disabled, and AmountTextWatcher enables it once the text is not blank.
        binding.submitButton.isEnabled=false
        // LongRangeInputFilter(1, maxAmount) is applied only when maxAmount is above 1, so 5000
        // gives (1, 5000). A missing maxAmount, or one of 1 or less, leaves the input unfiltered.
        amountData?.maxAmount?.toLong()?.let{maxAmount->
        if(maxAmount>1L){ binding.input.filters = arrayOf(LongRangeInputFilter(1,maxAmount))}}
        binding.input.focusAndShowKeyboard()
        binding.input.addTextChangedListener(AmountTextWatcher(binding,this))
        binding.submitButton.setOnClickListener(MarkPaidClickListener(binding,this))
        viewModel.submit.observe(viewLifecycleOwner){ res->
            when(res){
                is UiState.Loading -> {}
                is UiState.Success -> {
                    // dismiss runs onDismiss, which already calls finish on the host. The success
                    // screen is then started from that same activity.
                    dismiss()
                    activity?.let {
                        // The cast throws if a Success carries anything other than a
                        // MarkCCPaidSubmitResponse.
                        val response =  (res.data as MarkCCPaidSubmitResponse)
                        val intent = Intent(it, MarkCCPaidSuccessActivity::class.java)
                        intent.putExtra("markPaidSuccessResponse",response)
                        startActivity(intent)
                        it.finish()
                    }
                }
                is UiState.Failure -> {
                    (activity as? FeatureBaseActivity)?.showErrorDialog(res.message, "Error", "Ok")
                }
                else -> {}
            }
        }
    }
}
