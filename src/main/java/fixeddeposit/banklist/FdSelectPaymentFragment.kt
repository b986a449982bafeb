/*
 * Lets the user pick a payment mode and a bank for a fixed deposit and submit both to the
 * activity-scoped FdDigitalViewModel. When the view is created it hides the activity's own confirm
 * button, asks the view model to load banks, and routes the view model's UI state to
 * BankSelectHandler through ObserverAdapter. The radio group reports changes through
 * FilterCheckedChangeListener, and the continue button checks selectedPaymentModeIndex,
 * selectedBank and paymentModes before submitting. Selection state lives in public fields so that
 * outside handlers such as BankDetailsHandler can write to them and toggle the button through
 * binding.
 */
package fixeddeposit.banklist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.common.format.showFragmentToast
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.ui.items.ChoiceItemBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.core.BaseApplication
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.models.digital.FDPaymentData
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import `in`.raltanex.R
import kotlin.jvm.internal.FunctionAdapter
import portfolio.filter.ui.FilterCheckedChangeListener

class FdSelectPaymentFragment : BaseFeatureFragment() {

    var banks: List<BankDetailsResponse>? = null
    var selectedBank: BankDetailsResponse? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access must happen
     * while the view exists.
     */
    var binding: ChoiceItemBinding? = null
    override var screenName = "FD_SelectBank_click"
    /**
     * Null when there are no arguments, and 0 when the bundle lacks the key, since Bundle.getInt
     * falls back to 0.
     */
    private val leadId by lazy { arguments?.getInt("leadId") }
    val userDetail by lazy {
        // The safe cast yields null when the value is missing or is not an FdDigitalUserDetail,
        // and later reads fall back to defaults.
        arguments?.getParcelable<Parcelable>("data") as? FdDigitalUserDetail
    }
    val amount by lazy { arguments?.getDouble("amount") }
    private val confirmButton by lazy {
        activity?.findViewById<MaterialButton>(R.id.parentConfirmCta)
    }
    private val navLink by lazy {
        arguments?.getString("current_navlink")
    }
    /**
     * Scoped to the activity, so the same instance is shared with the host activity and its other
     * fragments; the factory needs the application to be a BaseApplication.
     */
    val viewModel: FdDigitalViewModel by activityViewModels<FdDigitalViewModel> {
        val application = requireActivity().application
        DigitalViewModelFactory((application as BaseApplication))
    }
    /**
     * Hidden here and again in onViewCreated, so the activity's confirm button stays gone
     * whichever callback runs first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        confirmButton?.visibility=View.GONE
    }

    val paymentModes = mutableListOf<FDPaymentData>()
    /**
     * -1 means nothing is selected; the click handler refuses to submit while
     * selectedPaymentModeIndex is -1.
     */
    var selectedBankIndex = -1
    var selectedPaymentModeIndex = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_fd_select_payment, container, false)
        // Every view of the layout is required
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(id))
        )
        val continueButton = root.findViewById<MaterialButton>(R.id.continueButton)
            ?: throw missingView(R.id.continueButton)
        // These lookups only check that the view exists; the view is not kept in the binding.
        root.findViewById<MaterialTextView>(R.id.investmentAmountLabel)
            ?: throw missingView(R.id.investmentAmountLabel)
        val investmentAmountValue =
            root.findViewById<MaterialTextView>(R.id.investmentAmountValue)
                ?: throw missingView(R.id.investmentAmountValue)
        val radioGroup = root.findViewById<RadioGroup>(R.id.investmentPaymentModesRadioGroup)
            ?: throw missingView(R.id.investmentPaymentModesRadioGroup)
        root.findViewById<NestedScrollView>(R.id.selectPaymentScrollview)
            ?: throw missingView(R.id.selectPaymentScrollview)
        root.findViewById<View>(R.id.view1)
            ?: throw missingView(R.id.view1)
        root.findViewById<View>(R.id.view2)
            ?: throw missingView(R.id.view2)
        // Only the root, continue button, amount value and radio group are kept; the root must be
        // a ConstraintLayout or the cast throws.
        binding = ChoiceItemBinding(
            root as ConstraintLayout,
            continueButton,
            investmentAmountValue,
            radioGroup
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton?.visibility=View.GONE
        viewModel.loadBanksData()
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before
        // binding is cleared.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, FdSelectPaymentFragment.ObserverAdapter(BankSelectHandler(this)))
        val analyticsPairs = arrayOf<Pair<String?, String?>>(
            Pair("Flow", userDetail?.flow ?: ""),
            Pair("CIN", userDetail?.cin ?: ""),
        )
        AnalyticsHelper.trackFragmentPairs(
            this,
            "fixeddeposit_bankselection_page_loaded",
            analyticsPairs,
            false
        )
        // Resets the bank index each time a view is created, so a recreated view starts with no
        // bank index.
        selectedBankIndex = -1;
        binding!!.radioGroup.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 2))
        val continueButton: MaterialButton = binding!!.button
        // The debounced listener keeps rapid repeated taps from submitting the same selection more
        // than once.
        continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            public override fun onDebouncedClick(v: View) {
                // Checks run in a fixed order: payment mode first, then bank, then the mode
                // index's range in paymentModes.
                if (selectedPaymentModeIndex == -1) {
                    showFragmentToast("Select Payment Method", 0)
                    return
                }
                if (selectedBank == null) {
                    showFragmentToast("Select Bank", 0)
                    return
                }
                val modes = paymentModes
                var size = modes.size
                var pos = selectedPaymentModeIndex
                // An index outside the list falls through to the payment-method toast at the end;
                // for example, index 0 with an empty paymentModes list shows that toast.
                if (pos >= 0 && pos < size) {
                    val item = modes[pos]
                    val pairs = arrayOf<Pair<String?, String?>>(
                        Pair("Flow", userDetail?.flow ?: ""),
                        Pair("CIN", userDetail?.cin ?: ""),
                    )
                    AnalyticsHelper.trackFragmentPairs(
                        this@FdSelectPaymentFragment, "FD_SelectBank_click", pairs, false
                    )


                    // A null slug is sent as an empty string, a missing bank id as 0 and a missing
                    // lead id as 0.
                    val slug = item.slug
                    var data = slug ?: ""
                    val bankId = selectedBank?.id ?: 0
                    viewModel.onPaymentModeSubmitClicked(data, bankId, leadId ?: 0)
                    val fdName = userDetail?.name ?: "Fixed Deposit"
                    val maxReturn = userDetail?.interest_rate ?: ""
                    val fdRisk = userDetail?.risk_score ?: ""
                    val fdRating = userDetail?.credit_rating ?: ""
                    var fdTenure = userDetail?.tenure ?: ""
                    var fdReturnSelected = userDetail?.interest_rate ?: ""
                    var fdAmountSelected = userDetail?.current_value ?: ""
                    // Null and empty nav links both become an empty string, and an empty string
                    // skips the payment-mode analytics event below.
                    var navLinkEx = navLink.let {
                        if (it.isNullOrEmpty()) {
                            ""
                        } else {
                           it
                        }
                    }

                    if (navLinkEx.isNotEmpty()) {
                        val navPair = arrayOf(
                            Pair("fd_name", fdName),
                            Pair("maximum_return", maxReturn),
                            Pair("fd_risk", fdRisk),
                            Pair("fd_rating", fdRating),
                            Pair("deeplink", navLinkEx),
                            Pair("fd_tenure_selected", fdTenure),
                            Pair("fd_amount_selected", fdAmountSelected),
                            Pair("fd_return_selected", fdReturnSelected),
                        )
                        AnalyticsHelper.trackFragmentPairs(
                            this@FdSelectPaymentFragment,
                            "FD_Select Payment Mode",
                            navPair,
                            false
                        )
                    }

                    return
                }
                showFragmentToast("Select Payment Method", 0)
            }
        })
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer and forwards each value to it.
     */
    class ObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>,
        FunctionAdapter {

        override fun getFunctionDelegate(): kotlin.Function<*> = function

        /**
         * Two adapters are equal when they wrap equal functions, which lets LiveData match an
         * observer by its wrapped function; hashCode follows the same function so it stays
         * consistent with equals.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

        override fun hashCode(): Int = function.hashCode()

        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }
}
