/*
 * Shows the switch suggestions passed in through the fragment arguments, under a collapsing
 * toolbar. The DorsaBexData argument is read lazily, once, and getDetailData shares it with the
 * click listeners. onCreateView builds the view binding by hand. onViewCreated then logs a view
 * event, fills the adapter and wires up the toolbar and calculator link. Tapping a suggestion
 * comes back through onSuggestionSelected, which opens SwitchFundDetailsFragment in the
 * rebalancing container with the chosen fund's ids.
 */
package app.rebalancing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import analytics.AnalyticsHelper
import feature.mutualfunds.models.rebalancing.DorsaBexData
import feature.mutualfunds.models.rebalancing.ZenviNixData
import zenvinix.listeners.ZenviNixListener
import `in`.raltanex.R
import kotlin.jvm.internal.Ref.BooleanRef
import app.resource.CoreActivity
import app.common.format.FragmentNavigator
import app.common.format.applyBasierFont
import app.common.format.numberToDp
import app.ui.setViewVisible
import app.actions.BaseFeatureFragment
import app.binding5.CollapsingListBinding

class RebalancingFundListFragment : BaseFeatureFragment(), ZenviNixListener {

    private var binding: CollapsingListBinding? = null

    /**
     * Stays null when the arguments are missing or hold nothing under BUNDLE_KEY_SCHEME; every
     * later use copes with null.
     */
    private val dorsaBexData: DorsaBexData? by lazy {
        arguments?.getParcelable<DorsaBexData>(BUNDLE_KEY_SCHEME)
    }

    /**
     * Created on first use with this fragment as its ZenviNixListener, so suggestion taps arrive
     * in onSuggestionSelected.
     */
    private val adapter: ZenviNixAdapter by lazy {
        ZenviNixAdapter(this)
    }

    fun getDetailData(): DorsaBexData? = dorsaBexData

    override fun onSuggestionSelected(switchData: ZenviNixData) {
        AnalyticsHelper.trackFragmentPairs(this, "View details clicked", emptyArray(), false)
        FragmentNavigator.addFragment(
            (requireActivity() as CoreActivity),
            SwitchFundDetailsFragment().apply {
                // Both ids come from currentFundDetails and are stored as strings. If the details
                // or an id are absent, the key holds null.
                arguments = bundleOf(
                    "from ups id" to switchData.currentFundDetails?.summaryId?.toString(),
                    "to_scheme_code" to switchData.currentFundDetails?.fundId?.toString()
                )
            },
            R.id.rebalancingActivityContainer,
            null,
            true,
            40
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup first records its id in missingId, so if a view is absent the exception
        // names the first missing one. The root must be a LinearLayout, or the cast fails.
        val view = inflater.inflate(R.layout.fragment_rebalance_fund_listing, container, false)
        var missingId = R.id.disclaimerText
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.disclaimerText) != null) {
            val root = view as LinearLayout
            missingId = R.id.missingTxnSubmitAppBar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.missingTxnSubmitAppBar)
            if (appBar != null) {
                missingId = R.id.missingTxnSubmitCollapsingToolbar
                val collapsingToolbar =
                    ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.missingTxnSubmitCollapsingToolbar)
                if (collapsingToolbar != null) {
                    missingId = R.id.missingTxnSubmitToolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.missingTxnSubmitToolbar)
                    if (toolbar != null) {
                        missingId = R.id.returnCalculatorButton
                        val returnCalculatorButton =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.returnCalculatorButton)
                        if (returnCalculatorButton != null) {
                            missingId = R.id.suggestionsRecycler
                            val suggestionsRecycler =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.suggestionsRecycler)
                            if (suggestionsRecycler != null) {
                                // Reached only when every required child exists, so a returned
                                // view always has a non-null binding.
                                binding = CollapsingListBinding(
                                    root, appBar, collapsingToolbar, toolbar, returnCalculatorButton, suggestionsRecycler
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the view is never returned in that case.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing detail data logs 0 funds, 0 commission and 0 invested instead of skipping the
        // event.
        val noOfFunds = getDetailData()?.noOfFunds ?: 0
        val projectedCommission = getDetailData()?.currentCommissions ?: 0F
        val amountInvested = getDetailData()?.currentInvestedTotal ?: 0F
        val analyticsData = arrayOf(
            "deeplink" to "https://www.wealthapp.example/rebalance-summary/regular_to_direct",
            "no_of_funds" to noOfFunds,
            "projected_commissions" to projectedCommission,
            "amount_invested" to amountInvested
        )
        AnalyticsHelper.trackFragmentPairs(this, "R2D_fund_listing_view", analyticsData, false)
        // With no suggestions list, the recycler gets no adapter and stays empty.
        getDetailData()?.switchSuggestions?.let {
            binding!!.list.run {
                adapter = this@RebalancingFundListFragment.adapter
            }
            // Clearing before addAll replaces the adapter's items instead of appending, so a
            // second onViewCreated does not duplicate rows.
            this@RebalancingFundListFragment.adapter.items.run {
                clear()
                addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
        binding!!.run {
            // The link is shown only when a disclaimer navlink exists; its click handler reads
            // that same navlink.
            titleText.setViewVisible(getDetailData()?.disclaimerNavlink != null)
            titleText.setOnClickListener(ReturnCalculatorClickListener(this@RebalancingFundListFragment))
            collapsingToolbar.applyBasierFont()
            toolbar.title = "Your Calculation"
            collapsingToolbar.title = "Your Calculation"
            // The flag starts as expanded and is shared by reference with AppBarColorListener,
            // which can update it across offset changes.
            val isExpanded = BooleanRef().apply { element = true }
            val toolbarHeight = 24F.numberToDp(requireContext())
            appBar.addOnOffsetChangedListener(AppBarColorListener(toolbarHeight, isExpanded, binding!!, this@RebalancingFundListFragment))
        }
    }

    companion object {
        /**
         * Key the DorsaBexData parcelable must be stored under in the fragment arguments.
         */
        private const val BUNDLE_KEY_SCHEME = "Funds List"
    }
}
