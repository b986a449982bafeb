/*
 * Shows the user's loans, credit cards, advisory cards and proposal cards in one refreshable list,
 * and turns taps on them into view-model events, deeplinks or bottom sheets. onCreate sets up the
 * adapter, pull-to-refresh, a local broadcast receiver and the summaryState observer, and only
 * then asks for the first load. Adapter callbacks find the tapped item by comparing its id string
 * with ids in the view model's cached summaryData, then post a LiabilitiesSummaryEvent wrapped in
 * ProposalUiState.Value onto actionEvents. A returning add-loan screen and local broadcasts are
 * the paths back into a refresh.
 */
package feature.loans.ui.summary

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltanex.common.model.loans.CtaDetails
import com.raltanex.common.model.loans.Event
import com.raltanex.core.util.view.ViewUtils

import feature.loans.R
import feature.loans.ui.AddLoanActivity
import feature.loans.ui.common.TrackStatusBottomSheet
import feature.loans.ui.common.TrackStatusSheetFactory

import com.raltanex.core.state.ProposalUiState
import app.common.view.DebouncedClickListener
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import app.extensions.android.shared.util.setupRefreshLayout
import analytics.trackEvent

import kotlinx.android.synthetic.main.activity_liabilities_summary.*

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LiabilitiesSummaryActivity : BaseActivity(), LiabilitiesSummaryAdapter.Listener {

    private val viewModel: LiabilitiesSummaryViewModel by viewModels()
    private lateinit var adapter: LiabilitiesSummaryAdapter

    /**
     * Lazy, so the one receiver instance registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val broadcastListener by lazy { LiabilitiesBroadcastReceiver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liabilities_summary)
        adapter = LiabilitiesSummaryAdapter(this)
        recyclerSummary.layoutManager = LinearLayoutManager(this)
        recyclerSummary.itemAnimator = FadeItemAnimator()
        recyclerSummary.adapter = adapter
        portfolioToolbar.setNavigationOnClickListener { onBackPressed() }

        // Listens for the liabilities refresh action. It must stay paired with the unregister in
        // onDestroy, or the receiver would keep this activity referenced after it is destroyed.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastListener, IntentFilter("intent_broadcast_liabilities_refresh"))

        setupRefreshLayout(swipeRefreshSummary)
        swipeRefreshSummary.setOnRefreshListener {
            // A pull gesture passes true, unlike the first load in onCreate, which passes false.
            viewModel.refresh(true)
        }

        // Bound to this activity's lifecycle, so state updates stop reaching the observer once the
        // activity is destroyed.
        viewModel.summaryState.observe(this, LiabilitiesSummaryObserver(this))

        // The tap goes through DebouncedClickListener with 500 as its argument, and the sheet is
        // opened from onDebouncedClick.
        learnMoreCreditScoreTitle.setOnClickListener(object: DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                showCreditScoreBottomSheet()
            }
        })

        // Opens the sheet right away only when the extra is present and true. An absent or false
        // extra skips it.
        if (this.intent.hasExtra("key_open_credit_history") && this.intent.getBooleanExtra("key_open_credit_history", false)) {
            showCreditScoreBottomSheet()
        }

        // Runs after the observer is attached, so the first state this load emits reaches the UI.
        viewModel.refresh(false)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastListener)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with one of these four request codes forces a refresh. Cancelled
        // results and other codes are ignored. In this class only 60003 is launched, by both add
        // actions.
        when {
            requestCode == 60001 && resultCode == Activity.RESULT_OK -> viewModel.refresh(true)
            requestCode == 60002 && resultCode == Activity.RESULT_OK -> viewModel.refresh(true)
            requestCode == 60003 && resultCode == Activity.RESULT_OK -> viewModel.refresh(true)
            requestCode == 60004 && resultCode == Activity.RESULT_OK -> viewModel.refresh(true)
        }
    }

    /**
     * viewType 1 is a loan card, 4 is a proposal card, and any other value is treated as an
     * advisory card. A type-1 tap is handled only once, because the later else-if excludes 1. If
     * no item matches the id, nothing happens.
     */
    override fun itemClicked(id: String, viewType: Int, propType: String?) {
        if (viewType == 1) {
            viewModel.summaryData?.loans?.firstOrNull { it.id.toString() == id }?.let {
                // A loan whose currentState is 1 opens the update flow. Any other state opens the
                // detail screen. For example, id "42" matches the loan whose id.toString() is
                // "42".
                if (it.currentState == 1) {
                    viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.UpdateLoan(it)))
                } else {
                    viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.OpenLoanDetail(it.id)))
                }
            }
        }

        //ProposalCard
        if (viewType == 4) {
            // A null propType counts as not tracked because of the == true comparison. The id is
            // appended directly after the host with no separator added.
            if (propType?.contains("trackLoanProposal") == true) {
                openTrackStatusBottomSheet("https://" + getString(R.string.deeplink_host) + id)
            } else {
                trackEvent(this, "Proposal_card_clicked", Pair("Source", "Liabilities"))
                openDeeplink("https://" + getString(R.string.deeplink_host) + id)
            }
        } else if (viewType != 1) {
            //AdvisoryCard
            viewModel.summaryData?.advisory?.firstOrNull { it.id.toString() == id }?.let {
                // Branch order decides the result: currentState 1 wins over everything, refinance
                // is checked before rebalance, and both need a non-null cta. A rebalancable card
                // still sends a Refinance event, with rebalanceData instead.
                when {
                    it.currentState == 1 -> viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.UpdateLoan(it)))
                    it.isRefinancable == true && it.refinanceData != null && it.cta != null -> {
                        viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.Refinance(it.id, it.refinanceData!!, it.cta!!)))
                    }
                    it.isRebalancable == true && it.rebalanceData != null && it.cta != null -> {
                        viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.Refinance(it.id, it.rebalanceData!!, it.cta!!)))
                    }
                    else -> {
                        viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.OpenLoanDetail(it.id)))
                    }
                }
            }
        }
    }

    override fun moreOptionClicked(view: View, id: String, viewType: Int, currentStep: Int?) {
        // view type 2 is a credit card, everything else is a loan
        if (viewType == 2) {
            val popup = PopupMenu(ContextThemeWrapper(this, R.style.Theme_MaterialComponents_Light), view)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.credit_card_more_options, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.moreOption -> {
                        trackEvent(this, "Update Data Credit Card Clicked")
                        viewModel.summaryData?.creditCards?.firstOrNull { it.id.toString() == id }?.let {
                            // A null name becomes an empty string and a null creditLimit becomes
                            // 0.0 before the update event is built.
                            viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.UpdateCreditCard(it.id, it.name.orEmpty(), it.balance, it.accountNumber, it.creditLimit ?: 0.0)))
                        }
                    }
                    R.id.moreOption2 -> {
                        trackEvent(this, "Delete Credit Card Clicked")
                        viewModel.summaryData?.creditCards?.firstOrNull { it.id.toString() == id }?.let {
                            // The final true marks this delete as a credit card. The loan delete
                            // below passes false.
                            viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.Delete(it.id, it.addedBy.orEmpty(), true)))
                        }
                    }
                }
                // Returning false reports the click as not consumed by this listener.
                false
            }
            popup.show()
        } else {
            val anchorView = view
            // The popup is themed from the anchor view's context rather than from the activity.
            val popup = PopupMenu(ContextThemeWrapper(anchorView.context, R.style.Theme_MaterialComponents_Light), view)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.loan_more_option, popup.menu)
            // Forces the update item visible whatever the menu resource sets.
            popup.menu.findItem(R.id.moreOption).isVisible = true
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.moreOption -> {
                        trackEvent(this, "Update Data on Card LB")
                        viewModel.summaryData?.loans?.firstOrNull { it.id.toString() == id }?.let {
                            viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.UpdateLoan(it)))
                        }
                    }
                    R.id.moreOption2 -> {
                        trackEvent(anchorView.context, "Delete Loan Clicked", Pair("id", id))
                        viewModel.summaryData?.loans?.firstOrNull { it.id.toString() == id }?.let {
                            viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.Delete(it.id, it.addedBy.orEmpty(), false)))
                        }
                    }
                }
                false
            }
            popup.show()
        }
    }

    override fun linkifyText(tandc: String, tv: TextView) {
        // The text has to be set before linkify runs, since links are built from the view's
        // current text.
        tv.text = tandc
        ViewUtils.TextLinks.linkify(this, tv)
    }

    override fun ctaClicked(id: String, navlink: String, viewType: Int, event: Event?, ctaDetails: CtaDetails?, loanType: String?) {
        // When an event is present it is tracked for every viewType, with an empty title or source
        // standing in for nulls.
        event?.let { trackEvent(this, it.title.orEmpty(), Pair("Source", it.payload?.source.orEmpty())) }
        when (viewType) {
            1 -> {
                // A non-empty navlink always wins. Otherwise an "api" primary CTA with a non-blank
                // url goes to openUrl with an empty loan type, and anything else opens the loan
                // detail.
                if (navlink.isNotEmpty()) {
                    openDeeplink("https://" + getString(R.string.deeplink_host) + navlink)
                } else {
                    viewModel.summaryData?.loans?.firstOrNull { it.id.toString() == id }?.let { item ->
                        val url = item.cta?.primary?.request?.url
                        if (item.cta?.primary?.type == "api" && !url.isNullOrBlank()) {
                            trackEvent(viewModel.getApplication<Application>(), "Reduce EMI Clicked", Pair("source", "loans_list_on_liab"))
                            viewModel.openUrl(url, "")
                        } else {
                            viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.OpenLoanDetail(item.id)))
                        }
                    }
                }
            }

            3 -> {
                // Only links under the loan status tracker path open the in-app sheet. Every other
                // navlink is opened as a deeplink.
                if (navlink.startsWith("/liabilities/loans/proposal/loanstatusTracker/")) {
                    openTrackStatusBottomSheet("https://" + getString(R.string.deeplink_host) + navlink)
                } else {
                    openDeeplink("https://" + getString(R.string.deeplink_host) + navlink)
                }
            }

            // CTA with its details and loan type passed in directly
            0 -> {
                // Nothing happens unless both ctaDetails and loanType are given. This is the only
                // branch that passes a real loan type to openUrl.
                if (ctaDetails != null && loanType != null) {
                    trackEvent(viewModel.getApplication<Application>(), "Reduce EMI Clicked", Pair("source", "advisory_card"))
                    val url = ctaDetails.primary?.request?.url
                    if (ctaDetails.primary?.type == "api" && !url.isNullOrBlank()) {
                        viewModel.openUrl(url, loanType)
                    } else {
                        // When the CTA is not an api call, an empty android navlink is skipped and
                        // no event is posted.
                        ctaDetails.primary?.request?.navlink?.android?.let {
                            if (it.isNotEmpty()) {
                                viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.OpenNavLink(it)))
                            }
                        }
                    }
                }
            }

            else -> {
                // The analytics event fires only after an advisory item with this id is found,
                // before the api-or-navlink choice is made.
                viewModel.summaryData?.advisory?.firstOrNull { it.id.toString() == id }?.let { item ->
                    trackEvent(viewModel.getApplication<Application>(), "Reduce EMI Clicked", Pair("source", "advisory_card"))
                    val url = item.cta?.primary?.request?.url
                    if (item.cta?.primary?.type == "api" && !url.isNullOrBlank()) {
                        viewModel.openUrl(url, "")
                    } else {
                        item.cta?.primary?.request?.navlink?.android?.let {
                            if (it.isNotEmpty()) {
                                viewModel.actionEvents.m(ProposalUiState.Value(LiabilitiesSummaryEvent.OpenNavLink(it)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens Track status bottom sheet to load ths deeplink
     */
    private fun openTrackStatusBottomSheet(link: String) {
        // A link that cannot be parsed yields null, and no sheet is shown.
        val httpUrl = link.toHttpUrlOrNull()
        httpUrl?.let {
            if (it.pathSegments.isNotEmpty()) {
                // The last path segment is the tracked id. For example,
                // ".../loanstatusTracker/abc" gives "abc".
                val id = it.pathSegments.getOrNull(it.pathSegments.size - 1)
                val trackLoansBottomSheet = TrackStatusSheetFactory.newInstance(id ?: "")
                // The fragment tag is TrackStatusBottomSheet's simple name, even though the
                // instance comes from the factory.
                trackLoansBottomSheet.show(supportFragmentManager, TrackStatusBottomSheet::class.java.simpleName)
            }
        }
    }

    private fun showCreditScoreBottomSheet() {
        val creditScoreBottomSheet = CreditScoreBottomSheet()
        val bundle = Bundle()
        // The sheet is given an empty Bundle as its arguments.
        creditScoreBottomSheet.arguments = bundle
        creditScoreBottomSheet.show(supportFragmentManager, CreditScoreBottomSheet::class.java.simpleName)
    }

    override fun addExistingLoan() {
        // Uses 60003, so an OK result from the add screen triggers a forced refresh in
        // onActivityResult.
        startActivityForResult(Intent(this, AddLoanActivity::class.java), 60003)
    }

    override fun addExistingCreditCard() {
        // Same screen and request code as adding a loan. The fromCreditSection extra set to true
        // is the only difference.
        startActivityForResult(Intent(this, AddLoanActivity::class.java).putExtra("fromCreditSection", true), 60003)
    }

    companion object
}
