/*
 * Shows a side-by-side comparison for switching a holding, read from two string arguments: a
 * source id under the key "from ups id" and a target scheme code under "to_scheme_code".
 * onCreateView inflates the layout, finds every required child by hand, and packs them into one
 * CollapsingBinding kept in a field. onViewCreated then starts a fetch on the shared view model,
 * observes its LiveData, and sets up the collapsing toolbar. When a listener message carrying a
 * year arrives, onMessage opens a calendar bottom sheet with both ids and that year. The binding
 * is cleared in onDestroyView, so view access is only valid between onCreateView and
 * onDestroyView.
 */
package app.rebalancing

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding5.CollapsingBinding
import app.binding5.FundCommissionBinding
import app.binding5.HeaderBinding
import app.binding5.ListHolderBinding
import app.binding5.TextGridBinding
import app.binding5.ValueBinding
import app.common.format.applyBasierFont
import app.common.format.numberToDp
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlinx.coroutines.launch
import zenvinix.listeners.SwitchActionListener

class SwitchFundDetailsFragment : BaseFeatureFragment(), SwitchActionListener {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; onViewCreated dereferences it with !!, so
     * it must not run before onCreateView has assigned it.
     */
    var binding: CollapsingBinding? = null
    val calendarAdapter by lazy { SwitchYearsAdapter(this) }
    /**
     * Read once on first access and cached; null when the fragment has no arguments or the key is
     * absent. The key contains spaces and must match exactly, as onMessage also writes it when
     * passing the id on.
     */
    val fromUpsId by lazy {
        arguments?.getString("from ups id")
    }
    val toSchemeCode by lazy { arguments?.getString("to_scheme_code") }
    var selectedYear: String? = null
    /**
     * The factory casts the hosting activity's application to BaseApplication, so a host with any
     * other Application type fails with ClassCastException when the view model is first created.
     */
    val viewModel by viewModels<RebalancingViewModel> {
        RebalancingViewModel.ViewModelFactory(requireActivity().application as BaseApplication)
    }
    var minSwitchPercent: Float? = 0f
    var maxSwitchPercent: Float? = 0f
    var minValue: Double? = 0.0
    var maxValue: Double? = 0.0

    val progressAnimator by lazy {
        ValueAnimator.ofInt(1, 100).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
        }
    }
    val fadeAnimator by lazy {
        ValueAnimator.ofInt(1, 100).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated unattached so the container only supplies layout params; the
        // fragment manager attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_switch_fund_details, container, false)

        // Binding stops at the first required view missing from its parent.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The header lookups search inside amountDetailsView, so these ids must be descendants of
        // that included layout, not just somewhere in the screen.
        val amountDetailsView = ViewBindings.findChildViewById<View>(view, R.id.SwitchAmountDetails)
            ?: throw missingView(view, R.id.SwitchAmountDetails)
        // Lookups whose result is discarded still enforce the layout contract: if any of these ids
        // is absent, inflation fails here with the resource name instead of later.
        ViewBindings.findChildViewById<LinearLayout>(amountDetailsView, R.id.barView)
            ?: throw missingView(amountDetailsView, R.id.barView)
        val currentValue = ViewBindings.findChildViewById<AppCompatTextView>(amountDetailsView, R.id.currentValue)
            ?: throw missingView(amountDetailsView, R.id.currentValue)
        val holdAmount = ViewBindings.findChildViewById<AppCompatTextView>(amountDetailsView, R.id.holdAmount)
            ?: throw missingView(amountDetailsView, R.id.holdAmount)
        ViewBindings.findChildViewById<AppCompatTextView>(amountDetailsView, R.id.labelCurrentValue)
            ?: throw missingView(amountDetailsView, R.id.labelCurrentValue)
        ViewBindings.findChildViewById<AppCompatTextView>(amountDetailsView, R.id.labelHoldAmount)
            ?: throw missingView(amountDetailsView, R.id.labelHoldAmount)
        ViewBindings.findChildViewById<AppCompatTextView>(amountDetailsView, R.id.labelSwitchAmount)
            ?: throw missingView(amountDetailsView, R.id.labelSwitchAmount)
        val reasonBar = ViewBindings.findChildViewById<View>(amountDetailsView, R.id.rebalanceReasonSwitchAmountBar)
            ?: throw missingView(amountDetailsView, R.id.rebalanceReasonSwitchAmountBar)
        val switchAmount = ViewBindings.findChildViewById<AppCompatTextView>(amountDetailsView, R.id.switchAmount)
            ?: throw missingView(amountDetailsView, R.id.switchAmount)
        val whyHold = ViewBindings.findChildViewById<TextView>(amountDetailsView, R.id.whyHold)
            ?: throw missingView(amountDetailsView, R.id.whyHold)
        // Only six of the views found in this block are handed to the header binding; the cast
        // requires the included root to be a ConstraintLayout or it throws ClassCastException.
        val amountDetails = HeaderBinding(
            amountDetailsView as ConstraintLayout,
            currentValue,
            holdAmount,
            reasonBar,
            switchAmount,
            whyHold
        )

        val calculatorButton = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.calculatorButton)
            ?: throw missingView(view, R.id.calculatorButton)
        val calendarView = ViewBindings.findChildViewById<View>(view, R.id.calendarView)
            ?: throw missingView(view, R.id.calendarView)
        val calendarRecycler = ViewBindings.findChildViewById<RecyclerView>(calendarView, R.id.calendarRecycler)
            ?: throw missingView(calendarView, R.id.calendarRecycler)
        // The recycler must sit inside calendarView, whose root must also be a ConstraintLayout
        // for this cast to succeed.
        val calendar = ListHolderBinding(calendarView as ConstraintLayout, calendarRecycler)
        val continueButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.continueButton)
            ?: throw missingView(view, R.id.continueButton)
        val currentFundSwitchView = ViewBindings.findChildViewById<View>(view, R.id.currentFundSwitchView)
            ?: throw missingView(view, R.id.currentFundSwitchView)
        val currentFundSwitch = ValueBinding.bind(currentFundSwitchView)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.disclaimer)
            ?: throw missingView(view, R.id.disclaimer)
        val labelProjectedCommissions =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelProjectedCommissions)
                ?: throw missingView(view, R.id.labelProjectedCommissions)
        val labelProjectedEarnings =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelProjectedEarnings)
                ?: throw missingView(view, R.id.labelProjectedEarnings)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelSwitchAmountDetails)
            ?: throw missingView(view, R.id.labelSwitchAmountDetails)
        val labelSwitchCalendar = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelSwitchCalendar)
            ?: throw missingView(view, R.id.labelSwitchCalendar)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelSwitchingTo)
            ?: throw missingView(view, R.id.labelSwitchingTo)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelTaxDetails)
            ?: throw missingView(view, R.id.labelTaxDetails)
        // The layout's top-level view must be a LinearLayout; this same object is both stored as
        // the binding root and returned from onCreateView.
        val root = view as LinearLayout
        // The app bar found here is the one onViewCreated later attaches the offset listener to.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.missingTxnSubmitAppBar)
            ?: throw missingView(view, R.id.missingTxnSubmitAppBar)
        val collapsingToolbar =
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.missingTxnSubmitCollapsingToolbar)
                ?: throw missingView(view, R.id.missingTxnSubmitCollapsingToolbar)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.missingTxnSubmitToolbar)
            ?: throw missingView(view, R.id.missingTxnSubmitToolbar)
        val note = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.note)
            ?: throw missingView(view, R.id.note)
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressView)
            ?: throw missingView(view, R.id.progressView)
        val projectedCommissionView = ViewBindings.findChildViewById<View>(view, R.id.projectedCommissionView)
            ?: throw missingView(view, R.id.projectedCommissionView)
        val projectedCommission = FundCommissionBinding.bind(projectedCommissionView)
        val projectedEarningComparisonView =
            ViewBindings.findChildViewById<View>(view, R.id.projectedEarningComparisonView)
                ?: throw missingView(view, R.id.projectedEarningComparisonView)
        val projectedEarningComparison = FundCommissionBinding.bind(projectedEarningComparisonView)
        val proposedFundSwitchView = ViewBindings.findChildViewById<View>(view, R.id.proposedFundSwitchView)
            ?: throw missingView(view, R.id.proposedFundSwitchView)
        val proposedFundSwitch = ValueBinding.bind(proposedFundSwitchView)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rebalancingView)
            ?: throw missingView(view, R.id.rebalancingView)

        // As with the header, the tax fields are resolved under taxDetailsView, and several labels
        // and guidelines are only checked for presence.
        val taxDetailsView = ViewBindings.findChildViewById<View>(view, R.id.taxDetails)
            ?: throw missingView(view, R.id.taxDetails)
        ViewBindings.findChildViewById<View>(taxDetailsView, R.id.divider)
            ?: throw missingView(taxDetailsView, R.id.divider)
        val exitLoad = ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.exitLoad)
            ?: throw missingView(taxDetailsView, R.id.exitLoad)
        val exitLoadBlue = ViewBindings.findChildViewById<TextView>(taxDetailsView, R.id.exitloadblue)
            ?: throw missingView(taxDetailsView, R.id.exitloadblue)
        ViewBindings.findChildViewById<Guideline>(taxDetailsView, R.id.guide1)
            ?: throw missingView(taxDetailsView, R.id.guide1)
        ViewBindings.findChildViewById<Guideline>(taxDetailsView, R.id.guide2)
            ?: throw missingView(taxDetailsView, R.id.guide2)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelCapitalGains)
            ?: throw missingView(taxDetailsView, R.id.labelCapitalGains)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelLongTermCapital)
            ?: throw missingView(taxDetailsView, R.id.labelLongTermCapital)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelLongTermGains)
            ?: throw missingView(taxDetailsView, R.id.labelLongTermGains)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelLongTermTax)
            ?: throw missingView(taxDetailsView, R.id.labelLongTermTax)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelShortTermCapital)
            ?: throw missingView(taxDetailsView, R.id.labelShortTermCapital)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelShortTermGains)
            ?: throw missingView(taxDetailsView, R.id.labelShortTermGains)
        ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.labelShortTermTax)
            ?: throw missingView(taxDetailsView, R.id.labelShortTermTax)
        val longTermGains = ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.longTermGains)
            ?: throw missingView(taxDetailsView, R.id.longTermGains)
        val longTermTax = ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.longTermTax)
            ?: throw missingView(taxDetailsView, R.id.longTermTax)
        val shortTermGains = ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.shortTermGains)
            ?: throw missingView(taxDetailsView, R.id.shortTermGains)
        val shortTermTax = ViewBindings.findChildViewById<AppCompatTextView>(taxDetailsView, R.id.shortTermTax)
            ?: throw missingView(taxDetailsView, R.id.shortTermTax)
        val taxDetails = TextGridBinding(
            taxDetailsView as ConstraintLayout,
            exitLoad,
            exitLoadBlue,
            longTermGains,
            longTermTax,
            shortTermGains,
            shortTermTax
        )

        // Every sub-binding and single view found above is assembled here, so later code reaches
        // views only through this one object.
        binding = CollapsingBinding(
            root,
            amountDetails,
            calculatorButton,
            calendar,
            continueButton,
            currentFundSwitch,
            labelProjectedCommissions,
            labelProjectedEarnings,
            labelSwitchCalendar,
            appBar,
            collapsingToolbar,
            toolbar,
            note,
            projectedCommission,
            projectedEarningComparison,
            proposedFundSwitch,
            taxDetails
        )
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts only when both arguments are present; the scheme code acts purely as a
        // gate and is not passed to the fetch.
        fromUpsId?.let {id->
            toSchemeCode?.let {schemeCode->
                val upsId = id.toString()
                // Launched in the view model's scope rather than the view's, so the work is not
                // cancelled when the view is destroyed and only ends when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.fetchZenviNix(upsId)
                }

            }
        }
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view registers a fresh one instead of stacking duplicates.
        viewModel.zenviNixLiveData.observe(viewLifecycleOwner, Observer(SwitchDetailsObserver(this)))
        // The local copy shadows the field; the !! on the next line throws if the view was not
        // created through onCreateView.
        val binding = binding
        binding!!.collapsingToolbar.apply {
            this.applyBasierFont()
        }
        binding.toolbar.title = "Regular vs. Direct Fund"
        binding.collapsingToolbar.title = "Regular vs. Direct Fund"
        // A mutable boolean holder, starting at true, passed to the offset listener so it can keep
        // a flag across scroll callbacks.
        val isToolbarStatusBarIconLight = kotlin.jvm.internal.Ref.BooleanRef()
        isToolbarStatusBarIconLight.element = true
        // 24 is converted to a pixel size using the current context's display metrics before being
        // handed to the listener.
        val toolbarHeight = 24f.numberToDp(requireContext())
        // The listener receives the size, the shared flag, the binding captured at this moment,
        // this fragment and 0, and is called on every change of the app bar offset.
        binding.appBar.addOnOffsetChangedListener(
            ToolbarOffsetListener(
                toolbarHeight,
                isToolbarStatusBarIconLight,
                binding,
                this,
                0
            )
        )

    }

    /**
     * The incoming message is treated as the selected year; the sheet opens only when the source
     * id, the message and the target scheme code are all non-null, otherwise the call does
     * nothing.
     */
    override fun onMessage(message: String?) {
        fromUpsId?.let { upsId ->
            message?.let { year ->
                toSchemeCode?.let { toSchemeCode ->
                    val calendarBottomSheet = SwitchCalendarBottomSheet()
                    // The id keys reuse the names this fragment reads for its own arguments, and
                    // the year is added under "year".
                    val bundle = Bundle()
                    bundle.putString("from ups id",upsId)
                    bundle.putString("to_scheme_code",toSchemeCode)
                    bundle.putString("year",year)
                    calendarBottomSheet.arguments  = bundle
                    // Shown through the child fragment manager, so the sheet belongs to this
                    // fragment and is removed with it.
                    calendarBottomSheet.show(childFragmentManager,"CalendarBottomSheet")

                }
            }
        }
    }

    override fun onResult(status: Boolean?, message: String?) {

    }

    /**
     * The fragment can outlive its view, so dropping the binding releases the old view hierarchy;
     * onCreateView builds a new one if the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
