/*
 * Shows the UPI payment form for a lumpsum order. It inflates the layout and binds its views by
 * hand into FormBinding, then fills in the amount heading, the selected bank's logo, name and
 * account number, and one radio button per saved UPI ID from the payment bundle. Typing a new UPI
 * ID clears the radio selection through ClearSelectionTextWatcher, submit clicks go to
 * UpiPayClickListener, and UpiStateObserver reacts to the view model's initiate results. The view
 * model is shared at activity scope, and the binding lives only between onCreateView and
 * onDestroyView.
 */
package app.payment.upi

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import app.common.format.formatIndianNumber
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import app.ui.binding4.BankViewBinding
import app.ui.binding4.FormBinding
import `in`.raltanex.R
import com.google.android.material.radiobutton.MaterialRadioButton
import feature.payment.ui.PaymentDataBundle
import kotlin.math.roundToInt

class SelectUpiFragment : BaseFeatureFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that span must
     * not reach it through !!.
     */
    internal var binding: FormBinding? = null

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for UpiViewModel this
     * way shares this instance.
     */
    internal val viewModel: UpiViewModel by activityViewModels()

    /**
     * Read once, on first access; requireArguments throws if the fragment was created without
     * arguments, and the value is null when the key is absent.
     */
    internal val paymentBundle: PaymentDataBundle? by lazy {
        requireArguments().getParcelable<PaymentDataBundle>("Payment Bundle")
    }

    /**
     * Resolves each view by id and throws NullPointerException naming the missing id, so a layout
     * change that drops or renames an id fails here at inflation rather than later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_select_upi, container, false)
        val cv = view as ConstraintLayout
        val bankViewView = ViewBindings.findChildViewById<View>(view, R.id.bankView)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.bankView)}")
        val bankViewRoot = bankViewView as ConstraintLayout
        val accountNumber = ViewBindings.findChildViewById<AppCompatTextView>(bankViewRoot, R.id.accountNumber)
            ?: throw NullPointerException("Missing required view with ID: ${bankViewRoot.getResources().getResourceName(R.id.accountNumber)}")
        val bankImage = ViewBindings.findChildViewById<AppCompatImageView>(bankViewRoot, R.id.bankImage)
            ?: throw NullPointerException("Missing required view with ID: ${bankViewRoot.getResources().getResourceName(R.id.bankImage)}")
        val bankName = ViewBindings.findChildViewById<AppCompatTextView>(bankViewRoot, R.id.bankName)
            ?: throw NullPointerException("Missing required view with ID: ${bankViewRoot.getResources().getResourceName(R.id.bankName)}")
        val bankViewBinding = BankViewBinding(bankImage, accountNumber, bankName, bankViewRoot)
        val confirmInvestmentCheckBoxTerms = ViewBindings.findChildViewById<CheckBox>(view, R.id.confirmInvestmentCheckBoxTerms)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.confirmInvestmentCheckBoxTerms)}")
        val continueButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.continueButton)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.continueButton)}")
        // These three views are only checked for presence; their references are not kept in the
        // binding.
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.enterNewUpiId)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.enterNewUpiId)}")
        val labelFundAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelFundAmount)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.labelFundAmount)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelNote)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.labelNote)}")
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelSelectUpi)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.labelSelectUpi)}")
        val newUpiIdEditText = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.newUpiIdEditText)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.newUpiIdEditText)}")
        val selectUpiFromExisting = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.selectUpiFromExisting)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.selectUpiFromExisting)}")
        val upiRecyclerView = ViewBindings.findChildViewById<RadioGroup>(view, R.id.upiRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.upiRecyclerView)}")
        val formBinding = FormBinding(cv, bankViewBinding, confirmInvestmentCheckBoxTerms, continueButton, labelFundAmount, newUpiIdEditText, selectUpiFromExisting, upiRecyclerView)
        binding = formBinding
        return cv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All bundle-driven setup is skipped when there is no payment bundle, but the click
        // listener and observer below are still attached.
        paymentBundle?.let { bundle ->
            try {
                // Any exception during setup, such as a missing binding or a failing view call, is
                // caught, logged as an analytics event and printed, which leaves the form partly
                // filled.
                val binding = binding!!
                val optionGroup = binding.optionGroup
                val bankBinding = binding.includedBlock
                val titleText = binding.titleText
                // amount is null when any link of the basket-details chain is missing.
                val amount = bundle.basketDetails?.data?.totalLumpsum?.formatIndianNumber(true)
                titleText.text = getString(R.string.fmt_lumpsum_payment_statement, amount)
                val bankImageView = bankBinding.bankImage
                bankImageView.loadImageUrl(bundle.selectedBankResponse?.bankDetails?.bankLogoUrl)
                val bankNameTv = bankBinding.bankName
                bankNameTv.text = bundle.selectedBankResponse?.bankDetails?.bankName
                val accountNumberTv = bankBinding.accountNumber
                accountNumberTv.text = bundle.selectedBankResponse?.accountNumber
                // With a null or empty UPI list, the subtitle and option group keep their layout
                // visibility and no buttons are added.
                bundle.selectedBankResponse?.bankDetails?.upiList?.let { upiList ->
                    if (upiList.isNotEmpty()) {
                        binding.subtitleText.visibility = View.VISIBLE
                        optionGroup.visibility = View.VISIBLE
                        optionGroup.removeAllViews()
                        for ((i, upiId) in upiList.withIndex()) {
                            val radioButton = MaterialRadioButton(requireContext(), null)
                            radioButton.apply {
                                text = upiId
                                // Each button's id is its list index, so the group's checked id
                                // maps straight back to upiList; duplicate IDs in the list still
                                // get separate buttons.
                                id = i
                                setTextSizeDimen(R.dimen.font_m)
                                typeface = ResourcesCompat.getFont(requireContext(), R.font.basier500)
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
                                setBackgroundResource(R.drawable.bg_white_border_grey)
                                setButtonDrawable(R.drawable.radio_button_padding_left)
                                val padding = numberToDp(12, requireContext()).toInt()
                                setPadding(padding, padding, padding, padding)
                            }
                            optionGroup.addView(radioButton)
                            // Layout params exist only after addView, and the cast holds because
                            // RadioGroup is a LinearLayout whose params extend
                            // LinearLayout.LayoutParams.
                            val lp = radioButton.layoutParams as LinearLayout.LayoutParams
                            lp.topMargin = numberToDp(8, requireContext()).roundToInt()
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            radioButton.layoutParams = lp
                        }
                    }
                }
                // The watcher clears the radio selection whenever the typed text is non-empty, so
                // a new UPI ID and a saved one are not both chosen.
                binding.inputEdit.addTextChangedListener(ClearSelectionTextWatcher(binding))
            } catch (e: Exception) {
                AnalyticsHelper.trackFragmentPairs(this, "debug_orderSummary_null_in_upi", arrayOf(), false)
                e.printStackTrace()
            }
        }
        // Uses !! on binding, so this relies on onCreateView having run; it runs even when the
        // bundle was null.
        binding!!.submitButton.setOnClickListener(UpiPayClickListener(this))
        val vm = viewModel
        val observer = UpiStateObserver(this)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, matching
        // the binding being cleared in onDestroyView.
        vm.initiateLiveData.observe(this.viewLifecycleOwner, Observer(observer))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so that the fragment, which can outlive its view, does not hold on to
        // them.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
