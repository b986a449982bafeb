/*
 * Shows the STP education screen: a header with normal and robo radio options, a RecyclerView of
 * education rows and a continue button. Launch arguments are read lazily and turned into the
 * request map sent to StpEducationViewModel, whose state and calculatorResult LiveData are
 * rendered by observer objects that hold this fragment. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! access must happen inside that window. Row
 * actions come back through the HelpClickHandler, StpTooltipListener and StpActionCallback
 * methods, which open FAQ fragments or bottom sheets or forward to the view model.
 */
package stp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding5.TabsBinding
import app.common.format.FragmentNavigator
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.help.FaqListFragment
import app.help.FaqDetailFragment
import app.help.HelpClickHandler
import app.resource.CoreActivity
import app.share.delegate.DelegatingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.common.model.HelpData
import feature.mutualfunds.models.stp.CtaDataStp
import feature.mutualfunds.models.stp.HeaderToolTipData
import feature.mutualfunds.models.stp.STPEducationDataBundle
import feature.mutualfunds.models.stp.StpCalculatorData
import `in`.raltanex.R
import kotlin.jvm.internal.FunctionAdapter
import mf.analytics.MfTracker

class StpEducationFragment : BaseFeatureFragment(), HelpClickHandler, StpTooltipListener,
    StpActionCallback {
    /**
     * The lambda factory lets the view model receive the application, and the provider scopes the
     * view model to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            StpEducationViewModel(requireActivity().application)
        }).get(
            StpEducationViewModel::class.java
        )
    }
    /**
     * Each argument is read on first access and then cached; a missing arguments bundle or key
     * gives null.
     */
    val sourceArg by lazy { arguments?.getString("source") }
    val dialogHelper by lazy { MfTracker(activity) }
    val stateArg by lazy { arguments?.getString("state") }
    val isCtaShownArg by lazy { arguments?.getString("is_cta_shown") }
    val dataBundleArg by lazy {
        arguments?.getParcelable<STPEducationDataBundle>("data_bundle")
    }
    val defaultSelection = 1
    var selectionIndex = -1
    lateinit var adapter: DelegatingAdapter
    val fragmentAction = StpCalculatorViewHolder.StpCalculatorDelegate(this)
    /**
     * onAction passes both fields to the view model as they are, including null.
     */
    var ctaData: CtaDataStp? = null
    var selectedOption: StpEducationViewModel.ViewState.EducationViewState? = null
    var calculatorData: StpCalculatorData? = null

    companion object {
        private const val DEFAULT_CODE = 0
    }

    var binding: TabsBinding? = null
    /**
     * The calculator data is stored before the fetch, so calculatorData always holds the data of
     * the latest request.
     */
    override fun showCalculator(
        amount: String,
        years: String,
        stpCalcData: StpCalculatorData?
    ) {

        calculatorData = stpCalcData
        viewModel.fetchCalculatorData(amount, years, stpCalcData)
    }

    override fun onAction() {
        viewModel.onCtaActionRecieved(ctaData, selectedOption)
    }

    /**
     * The match is exact and case-sensitive: is_cta_shown "false" hides the button, while "False",
     * "true" or a missing argument shows it. The text is set in either case.
     */
    fun updateContinue(text: String) {
        binding!!.continueBtn.text = text
        if (isCtaShownArg != null && "false" == isCtaShownArg) {
            binding!!.continueBtn.hide()
        } else {
            binding!!.continueBtn.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_stp_educational, container, false)
        // Each required child view is looked up in turn; missingId holds the one that failed.
        var missingId = R.id.abl_fragment_widgets_dashboard
        run {
            // The app bar, swipe layout, header widget and widgetParent are only checked for
            // presence; TabsBinding keeps just the views this fragment uses.
            if (ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) == null) return@run
            missingId = R.id.backBtn
            val backBtn = ViewBindings.findChildViewById<AppCompatImageView>(rootView, missingId) ?: return@run
            missingId = R.id.continueBtn
            val continueBtn = ViewBindings.findChildViewById<AppCompatButton>(rootView, missingId) ?: return@run
            missingId = R.id.normal
            val normal = ViewBindings.findChildViewById<AppCompatRadioButton>(rootView, missingId) ?: return@run
            missingId = R.id.robo
            val robo = ViewBindings.findChildViewById<AppCompatRadioButton>(rootView, missingId) ?: return@run
            missingId = R.id.srl_fragment_widgets_dashboard
            if (ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) == null) return@run
            missingId = R.id.stpEducationRecycler
            val stpEducationRecycler =
                ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.stp_header_widget
            if (ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) == null) return@run
            missingId = R.id.stpSelectorGroup
            val stpSelectorGroup = ViewBindings.findChildViewById<RadioGroup>(rootView, missingId) ?: return@run
            missingId = R.id.widgetParent
            if (ViewBindings.findChildViewById<CoordinatorLayout>(rootView, missingId) == null) return@run
            val newBinding = TabsBinding(
                rootView as ConstraintLayout,
                backBtn,
                continueBtn,
                normal,
                robo,
                stpEducationRecycler,
                stpSelectorGroup
            )
            binding = newBinding
            return newBinding.root
        }
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * After this, any binding!! access throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delegates are keyed by the item class each one renders; with mapOf, a repeated key keeps
        // only the last delegate.
        val delegateList = mapOf(
            DescriptionViewHolder.HeadingAdapter().let { it.itemClass to it },
            ExpandableDescViewHolder.ExpandableDescAdapterDelegate().let { it.itemClass to it },
            MarketSignalViewHolder.MarketSignalAdapter(this).let { it.itemClass to it },
            FaqAdapter(this).let { it.itemClass to it },
            fragmentAction.let { it.itemClass to it }
        )
        adapter = DelegatingAdapter(delegateList)

        // Only keys with values are added, in insertion order. A state argument adds "state" and
        // also shows and wires the back button. Each non-null bundle field adds its own key, e.g.
        // state "S" with only fundId "F" gives {state=S, fund_id=F}.
        viewModel.getEducationData(linkedMapOf<String, String>().apply {
            clear()
            stateArg?.let {
                this["state"] = it
                binding!!.backBtn.show()
                binding!!.backBtn.setOnClickListener(BackClickListener(this@StpEducationFragment))
            }
            dataBundleArg?.let { it ->
                it.flowId?.let { flowId -> this["flow_id"] = flowId }
                it.fundId?.let { fundId -> this["fund_id"] = fundId }
                it.folioNo?.let { folioNo -> this["folio_no"] = folioNo }

            }
        })
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are added
        // again on the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner, EducationObserver(MastheadStateObserver(this)))
        viewModel.calculatorResult.observe(
            viewLifecycleOwner,
            EducationObserver(StpCalculatorObserver(this))
        )
        // The continue button gets this listener only when there is no source argument; otherwise
        // a tap does nothing here.
        if (sourceArg == null)
            binding!!.continueBtn.setOnClickListener(StpCtaClickListener(this))
        binding!!.stpSelectorGroup.setOnCheckedChangeListener(RoboNormalCheckListener(this))

    }

    /**
     * A HelpData with qA opens the FAQ list, and any other opens the detail screen. Both are added
     * over R.id.stpContainer on the back stack, so Back returns here. Nothing happens without an
     * activity, and a host that is not a CoreActivity throws ClassCastException.
     */
    override fun onHelpClicked(data: HelpData) {
        activity?.let {
            if (data.qA != null) {
                FragmentNavigator.addFragment(
                    (it as CoreActivity),
                    FaqListFragment().apply { arguments = bundleOf(Pair("faq data", data)) },
                    R.id.stpContainer,
                    addToBackStack = true
                )
            } else {
                FragmentNavigator.addFragment(
                    (it as CoreActivity),
                    FaqDetailFragment().apply { arguments = bundleOf(Pair("help data", data)) },
                    R.id.stpContainer,
                    addToBackStack = true
                )
            }
        }
    }

    /**
     * A null tooltip is ignored; the sheet goes on the child fragment manager, tagged with its
     * class name.
     */
    override fun showHeaderTooltip(toolTipData: HeaderToolTipData?) {
        if (toolTipData != null) {
            HeaderToolTipBottomSheet().apply {
                arguments = bundleOf("tooltip data" to toolTipData)
            }.show(childFragmentManager, HeaderToolTipBottomSheet::class.java.name)
        }
    }


    /**
     * Adapts a lambda to a LiveData Observer. Equality and hash come from the wrapped function, so
     * two wrappers around the same function count as one observer.
     */
    class EducationObserver<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(t: T) = function(t)
        override fun equals(other: Any?) =
            this === other || (other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate)

        override fun hashCode() = function.hashCode()
        override fun getFunctionDelegate(): Function<*> = function
    }
}
