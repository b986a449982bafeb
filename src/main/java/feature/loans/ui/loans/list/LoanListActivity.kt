/*
 * Shows a user's loans as a list with a balance and count header, pull-to-refresh, an add button
 * and per-item actions. Each value emitted by viewModel.state stops the refresh spinner, then
 * either changes the adapter's items and the list or empty-state visibility, updates the header,
 * opens another screen or shows a dialog. Click callbacks handed to LoanListAdapter read
 * viewModel.loansResponse and push new states into viewModel.mutableState. A local broadcast
 * receiver is registered in onCreate and must be unregistered in onDestroy. A RESULT_OK from a
 * started screen calls fetchLoans(true).
 */
package feature.loans.ui.loans.list

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.loans.Event
import feature.loans.R
import feature.loans.ui.AddLoanActivity
import feature.loans.ui.DialogFactory
import feature.loans.ui.loans.add.EditLoanActivity
import feature.loans.ui.loans.detail.LoanDetailActivity
import kotlinx.coroutines.launch
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import app.common.view.DebouncedClickListener
import app.common.format.showToast
import com.raltanex.core.state.ProposalUiState
import shared.core.common.utils.ext.logEvent
import shared.core.common.utils.ext.styleSwipeRefresh
import shared.ui.view.helpers.setFormattedAmount
import shared.ui.view.helpers.updateToolbarTextOnScroll

class LoanListActivity : BaseActivity() {

    companion object {
    }

    /**
     * viewModels() scopes the view model to this activity, so it and its loaded data outlive
     * configuration changes.
     */
    private val viewModel: LoanListViewModel by viewModels()
    /**
     * Created on first use in onCreate; onDestroy must pass this same instance to unregister it.
     */
    private val broadcastListener by lazy { LoanListBroadcastReceiver(this) }
    /**
     * Assigned in onCreate before the RecyclerView and the state observer use it; any earlier
     * access throws.
     */
    private lateinit var adapter: LoanListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_list)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                broadcastListener,
                IntentFilter("intent_broadcast_loan_list_refresh")
            )

        findViewById<Toolbar>(R.id.loanToolbar).setNavigationOnClickListener {
            navigateBack()
        }

        // Runs on every offset change and hands the current offset and the bar's total scroll
        // range to the toolbar text helper.
        findViewById<AppBarLayout>(R.id.dashboardAppBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateToolbarTextOnScroll(
                verticalOffset,
                findViewById<AppBarLayout>(R.id.dashboardAppBar).totalScrollRange,
                findViewById<TextView>(R.id.toolbarText)
            )
        })

        findViewById<MaterialButton>(R.id.buttonAdd).text = "+ Add Loan"
        findViewById<MaterialButton>(R.id.buttonAdd).setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Request code 60003 matches a branch in onActivityResult that refetches loans on
                // RESULT_OK.
                startActivityForResult(Intent(this@LoanListActivity, AddLoanActivity::class.java), 60003)
            }
        })

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLoans).apply { styleSwipeRefresh(this) }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLoans).setOnRefreshListener {
            // Passes true, the same argument onActivityResult uses after a successful add or edit.
            viewModel.fetchLoans(true)
        }

        adapter = LoanListAdapter(::itemClicked, ::ctaClicked, ::moreOptionClicked)

        findViewById<RecyclerView>(R.id.recyclerLoans).apply {
            layoutManager = LinearLayoutManager(this@LoanListActivity)
            itemAnimator = FadeItemAnimator()
            adapter = this@LoanListActivity.adapter
        }

        // The spinner is cleared on every emission, including Loading and Error, so it stops as
        // soon as any state arrives.
        viewModel.state.observe(this, Observer { uiState ->
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLoans).isRefreshing = false

            // Non-success states never touch the list: Error shows its message as a toast and
            // every other state is ignored.
            if (uiState !is ProposalUiState.Success<*>) {
                if (uiState is ProposalUiState.Error<*>) {
                    this@LoanListActivity.showToast(uiState.message)
                }
                return@Observer
            }
            when (val state = uiState.value) {
                is LoanListState.Empty -> {
                    // The count is read before clearing so the removal notice covers the old rows;
                    // with 5 rows it removes positions 0 to 4.
                    adapter.itemCount.let {
                        adapter.items.clear()
                        adapter.notifyItemRangeRemoved(0, it)
                    }
                    showEmptyState()
                }
                is LoanListState.Reset -> {
                    // Same clearing as Empty, but the list and empty-state visibility stay as they
                    // were, so a later Loaded starts from an empty list.
                    adapter.itemCount.let {
                        adapter.items.clear()
                        adapter.notifyItemRangeRemoved(0, it)
                    }
                }
                is LoanListState.Loaded -> {
                    // Loaded appends rather than replaces: with 3 existing rows and 4 new items it
                    // inserts at position 3 with count 4, so a full reload depends on an earlier
                    // Reset or Empty to avoid repeated rows.
                    val itemCount = adapter.itemCount
                    adapter.items.addAll(state.items)
                    adapter.notifyItemRangeInserted(itemCount, state.items.size)
                    // The check runs on the total after appending, so a Loaded with no items only
                    // shows the empty state if the list was already empty.
                    if (adapter.itemCount == 0) {
                        showEmptyState()
                    } else {
                        findViewById<NestedScrollView>(R.id.loanEmptyState).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerLoans).visibility = View.VISIBLE
                    }
                }

                is LoanListState.Summary -> {
                    // Summary changes only the header texts and leaves the list alone.
                    setFormattedAmount(state.amount, false, findViewById<TextView>(R.id.textCurrentBalance))
                    findViewById<TextView>(R.id.textTotalLoans).text = state.total.toString()
                }

                is LoanListState.EditLoan -> {
                    // Request code 60002 makes a successful edit refetch the list in
                    // onActivityResult.
                    startActivityForResult(
                        Intent(this@LoanListActivity, EditLoanActivity::class.java)
                            .putExtra("loan_data", state.loan.id)
                            .putExtra("fromLoanList", true),
                        60002
                    )
                }

                is LoanListState.OpenDetail -> {
                    // Started without a request code, so coming back from the detail screen does
                    // not refetch.
                    startActivity(
                        Intent(this@LoanListActivity, LoanDetailActivity::class.java)
                            .putExtra("detailId", state.loanId)
                    )
                }
                is LoanListState.ShowDialog -> {
                    // With no network the dialog state is dropped without any message.
                    if (isNetworkConnected()) {
                        DialogFactory.create(state.title, state.message, false)
                            .show(supportFragmentManager, DialogFactory::class.java.simpleName)
                    }
                }
                else -> {
                    //do nothing
                }
            }
        })
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no refresh broadcast reaches a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastListener)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The three request codes share one action; a cancelled or failed result leaves the list
        // as it is.
        if (requestCode == 60001 && resultCode == RESULT_OK) {
            viewModel.fetchLoans(true)
        } else if (requestCode == 60002 && resultCode == RESULT_OK) {
            viewModel.fetchLoans(true)
        } else if (requestCode == 60003 && resultCode == RESULT_OK) {
            viewModel.fetchLoans(true)
        }
    }

    /**
     * Finds the loan by comparing each loan id's string form with the adapter's id; if nothing
     * matches, the click does nothing.
     */
    private fun itemClicked(id: String) {
        viewModel.loansResponse?.loans?.find { it.id.toString() == id }?.let {
            // Refinance data is checked first, so a loan that can be refinanced and rebalanced
            // gets the refinance data; both cases also require a cta.
            if (it.isRefinancable == true && it.refinanceData != null && it.cta != null) {
                viewModel.mutableState.m(
                    ProposalUiState.Success(
                        LoanListState.Refinance(
                            it.id,
                            it.refinanceData!!,
                            it.cta!!
                        )
                    )
                )
            } else if (it.isRebalancable == true && it.rebalanceData != null && it.cta != null) {
                viewModel.mutableState.m(
                    ProposalUiState.Success(
                        LoanListState.Refinance(
                            it.id,
                            it.rebalanceData!!,
                            it.cta!!
                        )
                    )
                )
            } else {
                // Loans with neither option, or without a cta, open the detail screen through the
                // OpenDetail state.
                viewModel.mutableState.m(
                    ProposalUiState.Success(
                        LoanListState.OpenDetail(it.id)
                    )
                )
            }
        }
    }

    private fun ctaClicked(id: String, navlink: String, event: Event?) {
        // The analytics event is logged before any navigation, whatever navlink holds.
        event?.let {
            logEvent(
                this, it.title.orEmpty(),
                "Source" to it.payload?.source.orEmpty()
            )
        }
        // An empty navlink means the action comes from the loan's own primary cta; otherwise the
        // link is opened as a deeplink.
        if (navlink.isEmpty()) {
            val selectedloan =
                viewModel.loansResponse?.loans?.find { loan -> loan.id.toString() == id }
            val api = selectedloan?.cta?.primary?.request?.url
            if (selectedloan != null) {
                when {
                    // Both conditions are needed: the cta type must be "api" and the request url
                    // must not be blank, otherwise the loan's detail screen opens.
                    selectedloan.cta?.primary?.type == "api" && !api.isNullOrBlank() -> {
                        // Primary CTA is an API call: track it, show loading and call it in the background
                        val application = viewModel.getApplication<Application>()
                        logEvent(application, "Reduce EMI Clicked", "source" to "loans_page")
                        // Loading is emitted before the call starts; the observer stops the
                        // spinner on it and leaves the list unchanged.
                        viewModel.mutableState.m(ProposalUiState.Loading)
                        // Launched in viewModelScope, so the call is tied to the view model's
                        // lifetime rather than the activity's.
                        viewModel.viewModelScope.launch {
                            viewModel.reduceEmi(api)
                        }
                    }
                    else -> {
                        viewModel.mutableState.m(
                            ProposalUiState.Success(
                                LoanListState.OpenDetail(
                                    selectedloan.id
                                )
                            )
                        )
                    }
                }
            }
        } else {
            // The navlink is added directly after the host, so it must carry its own leading path
            // separator, e.g. "/loans" becomes https, the host, then "/loans".
            openDeeplink("https://" + getString(R.string.deeplink_host) + navlink)
        }
    }

    private fun moreOptionClicked(
        view: View,
        id: String,
        currentStep: Int
    ) {
        // The popup is wrapped in a Material light theme so its style does not depend on the
        // activity's theme.
        val popupMenu = PopupMenu(
            ContextThemeWrapper(
                view.context,
                R.style.Theme_MaterialComponents_Light
            ),
            view
        )
        popupMenu.menuInflater.inflate(
            R.menu.loan_more_option,
            popupMenu.menu
        )

        popupMenu.menu.apply {
            this?.findItem(R.id.moreOption)
        }

        // Menu clicks go to DebouncedAddClickListenerMenu with this activity and the loan id.
        popupMenu.setOnMenuItemClickListener(
            DebouncedAddClickListenerMenu(this, id)
        )
        popupMenu.show()
    }

    private fun navigateBack() {
        // Calls the superclass back handling directly, for the toolbar navigation button.
        super.onBackPressed()
    }

    /**
     * Shows the opposite visibility pair to the non-empty Loaded branch.
     */
    private fun showEmptyState() {
        findViewById<RecyclerView>(R.id.recyclerLoans).visibility = View.GONE
        findViewById<NestedScrollView>(R.id.loanEmptyState).visibility = View.VISIBLE
    }
}
