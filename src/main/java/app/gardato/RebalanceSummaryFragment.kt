/*
 * Shows the confirmation summary for a mutual fund switch, built from a SwitchFundsResponse, an
 * additional earning and a position passed in the fragment arguments. onCreateView assembles
 * ToolbarCollapsingBinding by hand. onViewCreated fills the texts for an inter- or intra-AMC
 * switch, the source and target fund amounts and the default SIP start date, then wires the
 * checkbox, date picker, confirm button and agreement link. Confirmation goes through
 * RebalancingSummaryViewModel, whose summary states show progress, an error, a folio bottom sheet
 * or launch GardaToActivity. A folio id returned from that activity becomes an investment that is
 * placed as an order, watched by SummaryStateObserver.
 */
package app.gardato

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import analytics.trackFragmentPairs
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding5.RebalanceSummaryBinding
import app.binding5.ToolbarCollapsingBinding
import app.common.format.applyBasierFont
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.numberToDp
import app.common.format.openCustomTab
import app.common.format.ordinalSuffix
import app.common.view.highlightSubstring
import app.folio.FolioBottomSheet
import app.listener.ClickHandler
import app.rebalancing.ToolbarOffsetListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.core.BaseApplication
import app.resource.CoreActivity
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import feature.mutualfunds.ui.gardato.GardaToActivity
import `in`.raltanex.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import stringutils.StringUtils2

class RebalanceSummaryFragment : BaseFeatureFragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Each argument is read once, on first access. The response is null if its key is absent,
     * while the Double and Int below fall back to the Bundle defaults of 0.0 and 0.
     */
    val switchResponse by lazy { requireArguments().getParcelable("key_rebalance_data_response") as SwitchFundsResponse? }
    val additionalEarning by lazy { requireArguments().getDouble("key_rebalance_additional_earning") }
    val position by lazy { requireArguments().getInt("key_rebalance_position") }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider. Because of
     * switchResponse!!, the response argument must be present before anything touches viewModel,
     * or a NullPointerException is thrown.
     */
    val viewModel by lazy {
        val app = requireActivity().application as BaseApplication
        val factory = RebalancingSummaryViewModelFactory(app, switchResponse!!)
        ViewModelProvider(this, factory).get(RebalancingSummaryViewModel::class.java)
    }

    /**
     * A missing value at any level of the response gives an empty list, so the SIP date setup
     * further down is skipped.
     */
    val sipDates by lazy {
        switchResponse?.data?.switchFundDetails?.sipDetails?.sipDates?.let { StringUtils2.split(it, arrayOf(",")) } ?: emptyList()
    }

    /**
     * Opens the user agreement page in a custom tab. The safe call on context means a tap does
     * nothing while the fragment has no context.
     */
    private val agreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            context?.openCustomTab("https://www.investapp.example/user-agreement-distribution")
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! in this class is therefore
     * valid only while the view exists.
     */
    var binding: ToolbarCollapsingBinding? = null
    override var screenName = "InvestmentsMFRebalanceConfirmation"
    var callbacks: ToggleListener? = null

    /**
     * A successful result runs handleGardaTo again; any other result code is ignored.
     */
    override fun handleActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.handleGardaTo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4001 is the request code used when GardaToActivity is launched from the Loaded
        // state below. Without the folio id extra, nothing is tracked or submitted.
        if (requestCode == 4001 && data?.hasExtra("key_existing_folio_id") == true) {
            trackFragmentPairs("Clicked on Select Folio in folio selection page - Switch Transaction", emptyArray(), false)
            // getStringExtra may still return null here, so an empty id is what gets passed on in
            // that case.
            val folioId = data.getStringExtra("key_existing_folio_id") ?: ""
            // When buildInvestment returns null, no order is placed. placeOrder runs in
            // viewModelScope, so it is tied to the view model's lifetime rather than to this
            // fragment's view.
            val investment = viewModel.buildInvestment(folioId)
            investment?.let {
                viewModel.viewModelScope.launch {
                    viewModel.placeOrder(it)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Holds the host only when it implements ToggleListener; otherwise callbacks stays null.
        if (context is ToggleListener) {
            callbacks = context
        }
    }

    /**
     * Binds the layout by hand. Before each lookup of a required child, missingViewId is advanced
     * to that child, so a failure reports the first view that was not found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.activity_rebalance_summary, container, false)
        var missingViewId = R.id.layout_rebalance_summary
        val includedLayout = ViewBindings.findChildViewById<View>(rootView, R.id.layout_rebalance_summary)
        if (includedLayout != null) {
            val includedLayoutBinding = RebalanceSummaryBinding.bind(includedLayout)
            missingViewId = R.id.rebalancingAppBar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.rebalancingAppBar)
            if (appBar != null) {
                missingViewId = R.id.rebalancingCollapsingToolbar
                val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, R.id.rebalancingCollapsingToolbar)
                if (collapsingToolbar != null) {
                    missingViewId = R.id.rebalancingToolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.rebalancingToolbar)
                    if (toolbar != null) {
                        // The inflated root must be a LinearLayout, or this cast throws.
                        val root = rootView as LinearLayout
                        binding = ToolbarCollapsingBinding(root, includedLayoutBinding, appBar, collapsingToolbar, toolbar)
                        return root
                    }
                }
            }
        }
        // This is reached only after a failed lookup. For example, if the app bar is absent,
        // missingViewId is still rebalancingAppBar and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingViewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that any later binding!! fails instead of touching destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootBinding = binding!!
        val collapsingToolbar = rootBinding.collapsingToolbar
        collapsingToolbar.title = "Switch Summary"
        collapsingToolbar.applyBasierFont()

        // A mutable flag, starting as true, handed by reference to ToolbarOffsetListener so that
        // every offset callback sees the same value.
        val isToolbarCollapsed = Ref.BooleanRef().apply { element = true }
        rootBinding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(24.0f.numberToDp(requireContext()), isToolbarCollapsed, this, rootBinding, 1))

        (activity as CoreActivity).applyExpandedAppBarStyle()
        rootBinding.toolbar.setNavigationOnClickListener(ClickHandler(this, ClickHandler.TYPE_REBALANCE_SUMMARY))

        val fromScheme = switchResponse?.data?.currentFundDetails?.name ?: ""
        val schemeName = switchResponse?.data?.switchFundDetails?.name ?: ""
        // Only an explicit true marks an inter-AMC switch. A null response or a null flag falls
        // through to the intra-AMC text.
        val isAmcSwitch = switchResponse?.data?.interAMC == true

        val innerBinding = rootBinding.innerBinding
        if (isAmcSwitch) {
            val switchPrefix = "This is an Inter-AMC switch.\n\n"
            val switchBody = "Switching between AMCs involves redeeming of switching amount from your current fund " +
                    "\"$fromScheme\" and investing the same in the recommended fund \"$schemeName\""
            innerBinding.rebalanceSummarySubtitle.text = "$switchPrefix$switchBody"
        } else {
            val intraPrefix = "This is an Intra-AMC switch.\n\n"
            val intraBody = "Exit load and capital gains tax, if any, will be applicable for exiting from your current fund " +
                    "\"$fromScheme\"."
            innerBinding.rebalanceSummarySubtitle.text = "$intraPrefix$intraBody"
        }

        val calendarHeader = innerBinding.calenderHeader
        calendarHeader.switchFundLabel.text = "Switching amount"
        calendarHeader.holdFundLabel.text = "Exit load"

        // Fills the current-fund column. If currentFundDetails is missing, these views keep
        // whatever the layout gives them.
        switchResponse?.data?.currentFundDetails?.let {
            innerBinding.rebalanceSummaryFromName.text = it.name ?: ""
            calendarHeader.switchFundValue.text = it.switchAmount?.formatIndianNumber(true)
            calendarHeader.holdFundValue.text = it.exitLoad?.formatIndianNumber(true)
            // One flag drives both the pause row and the SIP row, so they appear or hide together
            // depending on whether a current SIP exists.
            val visibility = if (it.sip != null) View.VISIBLE else View.GONE
            innerBinding.rebalanceSummaryFromPause.visibility = visibility
            innerBinding.rebalanceSummaryFromSip.visibility = visibility
            // With no SIP the amount is an empty string, but the rows that would show it are
            // hidden anyway.
            val sipAmount = it.sip?.formatRupeeDefault() ?: ""
            innerBinding.rebalanceSummaryFromSip.text = "Current SIP amount: $sipAmount"
            innerBinding.rebalanceSummaryFromSip.highlightSubstring(ContextCompat.getColor(requireContext(), R.color.textColorPrimary), sipAmount)
        }

        switchResponse?.data?.switchFundDetails?.let {
            innerBinding.rebalanceSummaryFromTo.text = it.name ?: ""
            innerBinding.rebalanceSummaryToInv.text = it.switchAmount?.formatIndianNumber(true) ?: ""
            val sipVisible = it.sip != null
            innerBinding.rebalanceSummaryToSipRoot.visibility = if (sipVisible) View.VISIBLE else View.GONE
            innerBinding.rebalanceSummaryToSipLabel.visibility = if (sipVisible) View.VISIBLE else View.GONE
            // The SIP amount and start date are filled only when the target fund has a SIP and at
            // least one date. Otherwise viewModel.selectedDay is not set here.
            if (sipVisible && sipDates.isNotEmpty()) {
                innerBinding.rebalanceSummaryToSip.text = it.sip?.formatRupeeDefault()
                // The first listed date becomes the default day, e.g. dates "10" and "20" give
                // selectedDay 10. An entry that is not an integer makes toInt throw
                // NumberFormatException.
                val selectedDay = sipDates[0].toInt()
                viewModel.selectedDay = selectedDay
                showSipStartDate(selectedDay)
            }
        }

        // The date picker is wired even when the SIP row is hidden.
        innerBinding.rebalanceSummaryToSipDate.setOnClickListener(SipDateClickListener(this))
        val checkedChangeDispatcher = CheckedChangeDispatcher(this, 0)
        // Every toggle first expands the app bar with animation, then forwards the event to
        // CheckedChangeDispatcher built with this fragment and 0.
        innerBinding.rebalancingSummaryCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            rootBinding.appBar.setExpanded(true, true)
            checkedChangeDispatcher.onCheckedChanged(buttonView, isChecked)
        }

        // The listener reads switchResponse, additionalEarning, position and viewModel back from
        // this fragment when tapped.
        innerBinding.rebalancingSummaryCTA.setOnClickListener(ConfirmSwitchClickListener(this))

        innerBinding.executionAgreementText.visibility = View.VISIBLE
        innerBinding.rebalancingSummaryCTA.visibility = View.VISIBLE
        innerBinding.rebalancingSummaryCheckbox.visibility = View.VISIBLE
        // LinkMovementMethod is what lets the ClickableSpan set below receive taps.
        innerBinding.executionAgreementText.movementMethod = LinkMovementMethod.getInstance()
        // The agreement link covers the last 20 characters of the text
        val spannableText = SpannableString(innerBinding.executionAgreementText.text.toString())
        // For example, with a 100-character text the span covers indices 80 up to 100, end
        // exclusive.
        spannableText.setSpan(agreementSpan, innerBinding.executionAgreementText.text.toString().length - 20, innerBinding.executionAgreementText.text.toString().length, 0)
        innerBinding.executionAgreementText.text = spannableText

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // GardaToState maps to one UI action, and only GardaToInitial shows progress.
        viewModel.summary.observe(viewLifecycleOwner, {
            when (it) {
                is GardaToState.GardaToLoading -> {
                    hideProgress()
                }
                is GardaToState.GardaToError -> {
                    // Falls back to a generic message when the error or its message is null.
                    showError(it.error?.message ?: "Something went wrong. Please try again later.")
                    hideProgress()
                }
                is GardaToState.GardaToLoaded -> {
                    val gardaToList = it.response
                    // The target fund id is sent as a string, empty when missing, and the existing
                    // list is attached only when it is non-null.
                    val schemeId = switchResponse?.data?.switchFundDetails?.id?.toString() ?: ""
                    val launchIntent = Intent(requireContext(), GardaToActivity::class.java).apply {
                        putExtra("key_scheme_id", schemeId)
                        gardaToList?.let { list -> putExtra("key_existing_response", list) }
                    }
                    // Request code 4001 is what onActivityResult checks before building and
                    // placing the order from the returned folio id.
                    startActivityForResult(launchIntent, 4001)
                    hideProgress()
                }
                is GardaToState.GardaToIdle -> {
                    hideProgress()
                    // The tag lookup keeps repeated Idle states from stacking several
                    // FolioBottomSheet instances.
                    val folioBottomSheet = childFragmentManager.findFragmentByTag(FolioBottomSheet::class.java.simpleName)
                    if (folioBottomSheet == null) {
                        FolioBottomSheet().show(childFragmentManager, FolioBottomSheet::class.java.simpleName)
                    }
                }
                is GardaToState.GardaToInitial -> {
                    showProgress()
                }
            }
        })

        // Order placement states are handled apart from the summary states, by
        // SummaryStateObserver.
        viewModel.orderState.observe(viewLifecycleOwner, SummaryStateObserver(this))
    }

    /**
     * Writes the SIP start date label using the day's ordinal form. It needs a live binding, so it
     * may be called only while the view exists.
     */
    fun showSipStartDate(selectedDay: Int) {
        val rootBinding = binding!!
        rootBinding.innerBinding.rebalanceSummaryToSipDate.text = getString(R.string.label_sip_start_date, selectedDay.ordinalSuffix())
    }
}
