/*
 * Hosts the rebalance flow in one container: it first shows a summary fragment built from intent
 * extras, then swaps in a status fragment when a basket is toggled. Card clicks from the folio
 * sheet go back to the summary fragment, found by tag. The right card feeds that fragment's loaded
 * folio list into its summary state, and the left card places an order through its view model.
 * Once the status fragment is showing, back press leaves for the dashboard, so the user cannot
 * step back into the finished summary.
 */
package feature.mutualfunds.ui.rebalancing.summary

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import analytics.trackFragmentPairs
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.gardato.GardaToState
import app.gardato.placeOrder
import app.gardato.RebalanceSummaryFragment
import app.gardato.ToggleListener
import app.folio.FolioSheetListener
import app.rebalancing.summary.RebalanceSummaryFragment as RebalanceStatusFragment
import app.resource.UiState
import `in`.raltanex.R
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import kotlinx.coroutines.launch

class RebalancingSummaryActivity : FeatureBaseActivity(),
    ToggleListener, FolioSheetListener {

    override fun getScreenName(): String = "RebalancingSummary"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rebalance_summary_test)

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself, and replacing again would swap the restored instance for a fresh one.
        savedInstanceState ?: run {
            val rebalanceSummaryResponse = intent.getParcelableExtra<SwitchFundsResponse?>("key_rebalance_data_response")
            // Missing extras fall back to 0.0 earning and position -1, while a missing response
            // leaves the holder empty.
            val additionalEarning = intent.getDoubleExtra("key_rebalance_additional_earning", 0.0)
            val position = intent.getIntExtra("key_rebalance_position", -1)
            rebalanceSummaryResponse?.let {
                val fragment = RebalanceSummaryFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("key_rebalance_data_response", rebalanceSummaryResponse)
                        putDouble("key_rebalance_additional_earning", additionalEarning)
                        putInt("key_rebalance_position", position)
                    }
                }
                FragmentNavigator.replaceFragment(
                    this, fragment, R.id.rebalancingSummaryHolder, null, false
                )
            }
        }
    }

    /**
     * Replaces the summary with the status fragment for the given basket, passing basketId under
     * "key_basket_id" in its arguments.
     */
    override fun onToggle(basketId: Int) {
        val rebalanceStatusFragment = RebalanceStatusFragment().also {
            it.arguments = bundleOf("key_basket_id" to basketId)
        }
        FragmentNavigator.replaceFragmentWithViews(
            this, rebalanceStatusFragment, R.id.rebalancingSummaryHolder, false, false
        )
    }

    override fun onRightCardClick() {
        // The lookup uses the class's simple name as tag; if no fragment carries that tag, the
        // click does nothing.
        val fragment = supportFragmentManager.findFragmentByTag(RebalanceSummaryFragment::class.java.simpleName) as? RebalanceSummaryFragment
        fragment?.run {
            trackFragmentPairs("Clicked on Invest in Existing Folio(s) - Switch Transaction", sendImmediately = false)

            val rebalanceSummaryViewModel = viewModel
            val gardaToListState = rebalanceSummaryViewModel.gardaToState.value
            // build folio list data
            if(gardaToListState is UiState.Success) {
                val gardaToDataList = gardaToListState.data
                val data = GardaToState.GardaToLoaded(gardaToDataList)
                rebalanceSummaryViewModel.summaryState.value = data
            }
        }
    }

    override fun onLeftCardClick() {
        // create the switch transaction on a new folio
        val fragment = supportFragmentManager.findFragmentByTag(RebalanceSummaryFragment::class.java.simpleName) as? RebalanceSummaryFragment
        fragment?.run {
            trackFragmentPairs("Clicked on Create New Folio ID - Switch Transaction", sendImmediately = false)
            val investment = viewModel.buildInvestment(null)
            // A null investment places no order; the launch runs in viewModelScope, so it is
            // cancelled only when that view model is cleared, not when this activity is recreated.
            investment?.let {
                viewModel.viewModelScope.launch {
                    viewModel.placeOrder(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        val rebalanceStatusFragment = supportFragmentManager.findFragmentByTag(RebalanceStatusFragment::class.java.simpleName)
        when(rebalanceStatusFragment) {
            is RebalanceStatusFragment -> {
                navigateTo("dashboard")
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

}
