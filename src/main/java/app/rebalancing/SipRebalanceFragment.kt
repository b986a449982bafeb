/*
 * Shows the SIP setup step after a fund switch. It reads switch, SIP detail and cancel-instruction
 * data from its arguments, fills in the switch summary and the optional cancel-SIP steps, and
 * wires listeners for the amount, the date picker, the continue button and the collapsing toolbar.
 * Available SIP dates are requested from the rebalancing view model only when a target scheme code
 * and a positive SIP amount exist. Its LiveData are observed for those dates and for submit
 * messages. A successful result with request code 2001 clears the back stack and opens the
 * confirmation screen with the chosen SIP date.
 */
package app.rebalancing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.raltanex.core.BaseApplication
import com.raltanex.common.model.sip.Content
import com.raltanex.common.model.sip.SIPCancelData
import feature.mutualfunds.models.rebalancing.SwitchDatum
import feature.mutualfunds.ui.rebalancing.SipRebalacingData
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import analytics.trackFragmentPairs
import app.actions.BaseFeatureFragment
import app.binding5.CancelSipContentItemBinding
import app.binding5.RebalancingSwitchFundSipBinding
import utils.DateUtils
import app.common.format.FragmentNavigator
import app.common.format.applyBasierFont
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.numberToDp
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory
import `in`.raltanex.R

class SipRebalanceFragment : BaseFeatureFragment() {
    /**
     * Argument-backed values are read lazily on first access, so arguments must be set before
     * anything touches them; any missing key yields null.
     */
    val switchData by lazy { arguments?.getParcelable<SwitchDatum>(SWITCH_DATA) }
    val switchSuccessMessage by lazy { arguments?.getString(SWITCH_SUCCESS_MESSAGE) }
    val toSchemeCode by lazy { arguments?.getString(TO_SCHEME_CODE) }
    val sipDetailData by lazy { arguments?.getParcelable<SipRebalacingData>(SIP_DETAIL_DATA) }
    val sipCancelData by lazy { arguments?.getParcelable<SIPCancelData>(SIP_CANCEL_DATA) }

    val calendar by lazy { Calendar.getInstance() }
    /**
     * Set by updateSipDate in API format and passed to the confirmation screen; it stays null
     * until a date is chosen.
     */
    var sipDate: String? = null
    var amount = 0.0
    var sipDates: List<String>? = null
    /**
     * Set in onCreateView and dereferenced with !! throughout, so methods that use it must run
     * only while the view exists.
     */
    var binding: RebalancingSwitchFundSipBinding? = null
    var calculateTenureAction: CalculateTenureAction? = null
    val createOrderUrl by lazy { arguments?.getString(CREATE_ORDER_URL) }
    /**
     * This empty bundle is handed to the payment view model factory when the view model is first
     * created.
     */
    val bundle = Bundle()
    val viewModel  by lazy {
        ViewModelProvider(
            this,  PaymentViewModelFactory(requireActivity().application, bundle, true)
        ).get(PaymentViewModel::class.java)
    }

    /**
     * Scoped to this fragment through viewModels; the factory casts the application to
     * BaseApplication.
     */
    val rebalancingViewModel : RebalancingViewModel by viewModels {
        RebalancingViewModel.ViewModelFactory(requireActivity().application as BaseApplication)
    }
    fun updateSipDate(date: String) {
        // The same input string is parsed three times, and each derived value falls back to null
        // when parsing fails.
        sipDate = DateUtils.parseDate(date, null)?.let { DateUtils.formatApiDate(it) }
        binding!!.sipContainer.sipDateSelector.text =
            DateUtils.parseDate(date, null)?.let { DateUtils.formatDisplayDate(it) }
        // The deduction label uses only the first two characters of the display-formatted date.
        binding!!.sipContainer.labelThree.text = getString(
            R.string.sip_deduction_fmt,
            DateUtils.parseDate(date, null)?.let { DateUtils.formatDisplayDate(it)?.substring(0, 2) }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 101 and 102 refresh the basket details, 2001 marks a completed SIP, and
        // every other result goes to the superclass.
        if ((requestCode == 101 || requestCode == 102) && resultCode == Activity.RESULT_OK) {
            viewModel.refreshBasketDetails()
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            trackFragmentPairs(this, "SIP Success", arrayOf(), false)
            try {
                val fragmentManager = requireActivity().supportFragmentManager
                // The back stack is cleared before the confirmation fragment replaces the
                // container, so Back does not return to the SIP form; any exception during this
                // navigation sends the user to the dashboard instead.
                FragmentNavigator.clearBackStack(fragmentManager)
                FragmentNavigator.replaceFragment(
                    requireActivity(),
                                SwitchConfirmedFragment().apply {
                                    // This local bundle shadows the fragment's bundle field. If
                                    // the switch argument is missing, switchData!! throws, and the
                                    // catch below turns that into a dashboard redirect.
                                    val bundle = Bundle()
                                    bundle.putParcelable("rebalance data", switchData!!)
                                    bundle.putString("sip date", sipDate ?: "")
                                    bundle.putString(SWITCH_SUCCESS_MESSAGE,switchSuccessMessage?:"")
                                    arguments = bundle
                                },
                                R.id.rebalancingActivityContainer,
                                false
                            )
                }catch (e:Exception){
                    e.printStackTrace()
                    clearStackAndOpenDashboard()
                }
            }
            else {
                super.onActivityResult(requestCode, resultCode, data)
            }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with an inflater built from the context rather than the inflater parameter;
        // attachToRoot is false, so the framework attaches the returned root.
        binding = RebalancingSwitchFundSipBinding.inflate(LayoutInflater.from(context), container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switch-dependent setup runs only when switch data exists and its SIP amount converts to
        // a positive float; otherwise only the observers, the continue button and the toolbar
        // below are wired.
        val datum = switchData
        if (datum != null) {
            val sipBinding = binding!!
            sipBinding.progressView.setProgress(85)
            calculateTenureAction?.showCommission(datum.commissions?.let { formatIndianNumber(it, true) })
            val sipAmount = datum.sipAmount
            if (sipAmount != null) {
                val floatAmount = sipAmount.toFloat()
                if (floatAmount > 0.0) {
                    val schemeCode = toSchemeCode
                    // Example: a SIP amount of 1500.75 becomes 1500 here, because toLong drops the
                    // fraction.
                    val amountValue = floatAmount.toLong()
                    // Loads the SIP dates available for the target scheme and amount
                    if (schemeCode != null) {
                        // The fetch runs in the view model's scope rather than the view's, and its
                        // result arrives through possibleSipDateLiveData, which is observed below.
                        rebalancingViewModel.viewModelScope.launch {
                            rebalancingViewModel.fetchPossibleSipDates(schemeCode, amountValue)
                        }
                    }
                    val switchStatus = sipBinding.switchStatus
                    switchStatus.successMessage.text =
                        "You\u2019ve successfully switched ${formatIndianNumber(sipDetailData?.currentAmount, true)} to zero commission direct fund."
                    switchStatus.holdAmount.text =
                        "${formatIndianNumber(sipDetailData?.holdAmount, true)} of SIP on hold"
                    switchStatus.whyholdd.setOnClickListener(WhyHoldClickListener2(this))
                    if (sipCancelData != null) {
                        val cancelSip = sipBinding.cancelSipInstruction
                        cancelSip.root.visibility = View.VISIBLE
                        cancelSip.heading.text = sipCancelData?.heading
                        val content = sipCancelData?.content
                        if (content != null) {
                            // Instructions are ordered by id; each message becomes one row,
                            // followed by its sub-messages as rows indented by a 20-pixel left
                            // margin.
                            for (item in content.sortedWith(compareBy<Content> { it.id })) {
                                val contentContainer = cancelSip.contentContainer
                                val itemBinding = CancelSipContentItemBinding.inflate(
                                    LayoutInflater.from(contentContainer.context), contentContainer, false
                                )
                                itemBinding.text.text = item.message
                                binding!!.cancelSipInstruction.contentContainer.addView(itemBinding.root)
                                val subMessage = item.subMessage
                                if (subMessage != null) {
                                    for (message in subMessage) {
                                        val subItemBinding = CancelSipContentItemBinding.inflate(
                                            LayoutInflater.from(contentContainer.context), contentContainer, false
                                        )
                                        subItemBinding.text.text = message
                                        val params = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        params.setMargins(20, 0, 0, 0)
                                        subItemBinding.root.layoutParams = params
                                        binding!!.cancelSipInstruction.contentContainer.addView(subItemBinding.root)
                                    }
                                }
                            }
                        }
                    }
                    val sipContainer = sipBinding.sipContainer
                    // The formatted amount is set before the watcher is added, so the watcher
                    // reacts only to later edits.
                    sipContainer.sipAmountInput.text = formatRupeeDefault(switchData?.sipAmount)
                    sipContainer.sipAmountInput.addTextChangedListener(SipAmountWatcher(this, sipBinding))
                    sipContainer.sipDateSelector.setOnClickListener(ConfirmSwitchClickListener2(sipBinding, this))
                }
            }
        }
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        rebalancingViewModel.possibleSipDateLiveData.observe(viewLifecycleOwner, Observer(SipDatesObserver(this)))
        rebalancingViewModel.messageLiveData.observe(viewLifecycleOwner, Observer(SwitchSubmitObserver(this)))
        val fundSipBinding = binding!!
        fundSipBinding.continueBtn.setOnClickListener(SipAmountClickListener(fundSipBinding, this))
        val toolbarBinding = binding!!
        val collapsingToolbar = toolbarBinding.missingTxnSubmitCollapsingToolbar
        applyBasierFont(collapsingToolbar)
        toolbarBinding.toolbar.title = "Start your SIP (Direct Plan)"
        collapsingToolbar.title = "Start your SIP (Direct Plan)"
        // Starts true and is then updated by the offset listener as the app bar scrolls past 24
        // dp.
        val isStatusBarIconLight = Ref.BooleanRef()
        isStatusBarIconLight.element = true
        val threshold = numberToDp(24f, requireContext())
        toolbarBinding.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(threshold, isStatusBarIconLight, toolbarBinding, this)
        )
    }

    /**
     * Removes commas and the rupee sign; for example, "₹1,50,000" becomes "150000".
     */
    fun stripAmountSymbols(s: String) = s.replace(",", "").replace("₹", "")

    companion object {
        // SWITCH_DATA equals the literal key used when building the confirmation fragment's
        // arguments in onActivityResult.
        const val SWITCH_DATA = "rebalance data"
        const val SWITCH_SUCCESS_MESSAGE = "switch success message"
        const val TO_SCHEME_CODE ="to_scheme_code"
        const val SIP_DETAIL_DATA ="to_sip_detail_data"
        const val SIP_CANCEL_DATA ="to_sip_cancel_data"
        const val CREATE_ORDER_URL ="create_order_url"
        private const val DEFAULT_INDEX = 0
    }
}
