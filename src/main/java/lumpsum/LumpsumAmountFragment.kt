/*
 * Hosts the lump-sum amount screen. onCreateView inflates the layout and wraps its required
 * children in a FundInputBinding, and onViewCreated starts loading fund data, observes the
 * activity-scoped view model and registers the order-success receiver. The package's listeners and
 * receiver hold this fragment and reach back into binding, viewModel and isValidMultiple. binding
 * exists only between onCreateView and onDestroyView, where the receiver is unregistered and the
 * binding cleared.
 */
package lumpsum

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.binding5.FundInputBinding
import app.common.format.showFragmentToast
import app.family.StateObserver
import app.support.HelpCenterLauncher
import broadcast.LocalBroadcastHelper
import com.raltanex.core.views.NewRupeeInputLayout
import `in`.raltanex.R
import java.math.BigDecimal
import kotlinx.coroutines.launch
import lumpsum.invest.fetchInvestmentInfoData
import lumpsum.invest.LumpsumInvestmentViewModel
import lumpsum.invest.LumpsumViewModelFactory
import mf.analytics.MfTracker
import app.viewutil.ViewLookup

class LumpsumAmountFragment : BaseFeatureFragment() {

    companion object {
        /**
         * Fallback basket id when the order-success broadcast carries no basketId extra.
         */
        const val DEFAULT_ID = 0
    }

    /**
     * Null outside the view's lifetime; the !! uses in isValidMultiple throw if it is called then.
     */
    var binding: FundInputBinding? = null
    val inputMaxLength = 10
    val tracker: MfTracker by lazy { MfTracker(activity) }
    /**
     * Scoped to the activity, so every fragment of that activity asking for it shares one
     * instance; the factory receives the application.
     */
    val viewModel by activityViewModels<LumpsumInvestmentViewModel> {
        LumpsumViewModelFactory(requireActivity().application)
    }
    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    val fundId by lazy { arguments?.getInt("fund id") }
    private val orderType by lazy { arguments?.getString("order type") }
    val mfAnalytics by lazy { HelpCenterLauncher(context) }
    /**
     * Lazy, so the same receiver instance is registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private val orderReceiver by lazy { OrderSuccessReceiver(this) }

    object Factory {
        /**
         * The keys must match the ones fundId and orderType read back.
         */
        fun newInstance(fundId: Int, orderType: String?, txnType: String?): LumpsumAmountFragment =
                LumpsumAmountFragment()
                        .apply {
                            arguments = Bundle()
                                    .apply {
                                        putInt("fund id", fundId)
                                        putString("order type", orderType)
                                        putString("txn type", txnType)
                                    }
                        }
    }

    /**
     * True only when a multiplier is given and the amount divides by it exactly; a null multiplier
     * returns false with no message. Example: 1250 with multiplier 500 leaves 250.0, so the error
     * reads "multiples of 500.0" and false is returned; 1500 leaves 0 and returns true.
     */
    fun isValidMultiple(purchaseMultiplier: Float?): Boolean {
        purchaseMultiplier?.let {
            // The Float goes through its string form to BigDecimal, and compareTo is used because
            // equals would treat 0.0 and 0 as different scales.
            if (binding!!.input.amount.toBigDecimal().remainder(it.toString().toBigDecimal()).compareTo(BigDecimal.ZERO) != 0) {
                // Show the error text below the amount input
                val inputLayout = binding!!.input
                val error = "Entered amount should be in multiples of $it"
                inputLayout.showErrorMessage(error)
            } else {
                return true
            }
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are bound by hand in a fixed order, and id always holds the one being looked up,
        // so the first missing view is named in the exception.
        val binding = inflater.inflate(R.layout.fragment_lumpsum_amount_projection_value, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.agreementCheckBox
        val checkBox = ViewLookup.findChildView(binding, R.id.agreementCheckBox) as CheckBox?
        if (checkBox != null) {
            id = R.id.amountInput
            val rupeeInputView = ViewLookup.findChildView(binding, R.id.amountInput) as NewRupeeInputLayout?
            if (rupeeInputView != null) {
                id = R.id.btnParent
                // btnParent, labelInvestmentAmount and labelInvestmentStatement must exist but are
                // not kept in the binding.
                if ((ViewLookup.findChildView(binding, R.id.btnParent) as FrameLayout?) != null) {
                    id = R.id.continueButton
                    val button = ViewLookup.findChildView(binding, R.id.continueButton) as AppCompatButton?
                    if (button != null) {
                        id = R.id.helpButton
                        val textView = ViewLookup.findChildView(binding, R.id.helpButton) as AppCompatTextView?
                        if (textView != null) {
                            id = R.id.labelInvestmentAmount
                            if ((ViewLookup.findChildView(binding, R.id.labelInvestmentAmount) as AppCompatTextView?) != null) {
                                id = R.id.labelInvestmentStatement
                                if ((ViewLookup.findChildView(binding, R.id.labelInvestmentStatement) as AppCompatTextView?) != null) {
                                    id = R.id.labelMinAmount
                                    val appCompatTextView3 =
                                            ViewLookup.findChildView(binding, R.id.labelMinAmount) as AppCompatTextView?
                                    if (appCompatTextView3 != null) {
                                        id = R.id.projectionCard
                                        val linearLayout =
                                                ViewLookup.findChildView(binding, R.id.projectionCard) as LinearLayout?
                                        if (linearLayout != null) {
                                            id = R.id.savingAmount
                                            val appCompatTextView4 =
                                                    ViewLookup.findChildView(binding, R.id.savingAmount) as AppCompatTextView?
                                            if (appCompatTextView4 != null) {
                                                // The inflated root must be a ConstraintLayout; any
                                                // other root fails this cast.
                                                val root = binding as ConstraintLayout
                                                this.binding =
                                                        FundInputBinding(
                                                            root,
                                                            checkBox,
                                                            rupeeInputView,
                                                            button,
                                                            textView,
                                                            appCompatTextView3,
                                                            linearLayout,
                                                            appCompatTextView4
                                                        )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: ${
            binding.resources.getResourceName(
                id
            )
        }")
    }

    override fun onDestroyView() {
        // The receiver is removed as the view is torn down, and binding is cleared after super so
        // no view references outlive the view.
        context?.let {
            LocalBroadcastHelper.getInstance(it).unregisterReceiver(orderReceiver)
        }
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a fund id nothing is loaded or registered; the fragment toasts and closes its
        // activity instead.
        if (fundId != null) {
            val investmentViewModel = viewModel
            // A missing or non-numeric order type reaches the fetch as null.
            investmentViewModel.fetchInvestmentInfoData(orderType?.toIntOrNull(), fundId, 0L)
            // Observers are tied to viewLifecycleOwner so they stop with this view, not the
            // fragment.
            viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 3))
            viewModel.navLinkEvent.observe(viewLifecycleOwner) { deepLink ->
                deepLink?.let { openDeeplink(it) }
                        ?: kotlin.run { showFragmentToast("navlink is empty", 0) }
            }
            context?.let {
                // Registered for the same action that OrderSuccessReceiver checks before tracking.
                LocalBroadcastHelper.getInstance(it)
                        .registerReceiver(
                                orderReceiver,
                                IntentFilter("INTENT_BROADCAST_LUMPSUM_CREATE_ORDER_SUCCESS")
                        )
            }
        } else {
            showFragmentToast("invalid fund", 0)
            activity?.finish()
        }
    }
}
