/*
 * Shows a loan refinance proposal that is opened from a deep link. onCreate reads the intent URL
 * into proposalType and proposalId and starts the detail fetch on the view model. initViewModel
 * subscribes to uiState, and that observer routes each Success either to a full-screen fragment or
 * to bindData. bindData fills the proposal screen, appends savings cards to the horizontal list,
 * or ends the flow through a deeplink or a success sheet. Because viewModel is lateinit,
 * initViewModel must run before onCreate reaches the fetch launch, or the property access throws.
 */
package feature.loans.ui.proposals

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.core.state.ProposalUiState
import app.common.view.DebouncedClickListener
import app.common.core.utils.toRs
import app.actions.BaseActivity
import app.common.ui.dialog.SuccessBottomSheet
import app.common.ui.recycler.CardSnapHelper
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.CtaDetails
import feature.loans.R
import feature.loans.ui.transfer.NonTransferableFragment
import feature.loans.ui.transfer.SwitchRequestFragment
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LoansProposalActivity : BaseActivity() {

    private lateinit var viewModel: ProposalDetailViewModel

    /**
     * Stays 0 unless the deep link holds a numeric id in the expected path position, and that 0 is
     * still passed to the fetch.
     */
    private var proposalId = 0
    /**
     * Set only from deep-link query parameters in onCreate; while it is null, every Success
     * renders the normal proposal screen.
     */
    private var proposalType: String? = null

    private lateinit var adapter: ProposalDetailsINDCalculationAdapter

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(ProposalDetailViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so updates are delivered only while
        // the activity is active and the subscription ends when it is destroyed.
        viewModel.uiState.observe(this, Observer(fun(uiState: ProposalUiState?) {
            when (uiState) {
                is ProposalUiState.Loading -> showProgress()
                is ProposalUiState.Success -> {
                    hideProgress()
                    // Both special types hide proposalScreen and show the newProposalFragment
                    // container instead, so the proposal fields are never bound in those cases.
                    if (proposalType == "New_Proposal") {
                        findViewById<FrameLayout>(R.id.newProposalFragment)?.isGone = false
                        findViewById<LinearLayout>(R.id.proposalScreen)?.isGone = true
                        val fragment = SwitchRequestFragment()
                        val bundle = Bundle()
                        // The fragment reads this argument to know which flow opened it.
                        bundle.putString("key_from_source", "Switch_Request")
                        fragment.arguments = bundle
                        // The tag lookup stops a second SwitchRequestFragment being stacked when
                        // Success arrives again, or when the fragment manager has restored the old
                        // one after recreation.
                        if (supportFragmentManager.findFragmentByTag(SwitchRequestFragment::class.java.simpleName) == null) supportFragmentManager.commit {
                            add(
                                R.id.newProposalFragment, fragment,
                                SwitchRequestFragment::class.java.simpleName
                            )
                        }

                    } else if (proposalType == "Non_Transferable") {
                        findViewById<FrameLayout>(R.id.newProposalFragment)?.isGone = false
                        findViewById<LinearLayout>(R.id.proposalScreen)?.isGone = true
                        val fragment = NonTransferableFragment()
                        // Same guard as above, keyed on the NonTransferableFragment tag.
                        if (supportFragmentManager.findFragmentByTag(NonTransferableFragment::class.java.simpleName) == null) supportFragmentManager.commit {
                            add(
                                R.id.newProposalFragment, fragment,
                                NonTransferableFragment::class.java.simpleName
                            )
                        }
                    } else {
                        findViewById<FrameLayout>(R.id.newProposalFragment)?.isGone = true
                        findViewById<LinearLayout>(R.id.proposalScreen)?.isGone = false
                        // The Success payload must be a ProposalDetailState; any other type makes
                        // this cast throw ClassCastException.
                        bindData(uiState.data as ProposalDetailState)
                    }
                    }
                is ProposalUiState.Error -> {
                    hideProgress()
                    showError(uiState.message)
                }
            }
        }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loans_proposal_activity)
        val intent = intent
        val action = intent.action
        val dataString = intent.dataString
        // Only ACTION_VIEW intents with a non-empty data URI are parsed, so any other launch keeps
        // the default id and null type.
        if (Intent.ACTION_VIEW == action && !dataString.isNullOrEmpty()) {
            // toHttpUrlOrNull returns null for URIs that are not http or https, so links with a
            // custom scheme are ignored here.
            val httpUrl = dataString.toHttpUrlOrNull()
            if (httpUrl != null && httpUrl.pathSegments.size > 1) {
                when {
                    // Both cases need proposal_type=Refinance. status=accept selects the
                    // switch-request fragment and status=non_transferable selects the
                    // non-transferable one, while any other status leaves proposalType null.
                    httpUrl.queryParameter("proposal_type") == "Refinance" && httpUrl.queryParameter(
                        "status"
                    ) == "accept" -> proposalType = "New_Proposal"
                    httpUrl.queryParameter("proposal_type") == "Refinance" && httpUrl.queryParameter(
                        "status"
                    ) == "non_transferable" -> proposalType = "Non_Transferable"
                }
                // the proposal id is the fifth path segment
                if (httpUrl.pathSegments.size > 4 && httpUrl.pathSegments[2] == "reduce-emi") {
                    // Example: the path /a/b/reduce-emi/c/123 splits into five segments, index 2
                    // is "reduce-emi" and index 4 gives 123. A non-numeric segment falls back to
                    // the current value.
                    proposalId = httpUrl.pathSegments[4].toIntOrNull() ?: proposalId
                }
            }
        }

        // Copies the id so the coroutine gets the value resolved at this point.
        val id = proposalId
        // The launch runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when this activity is.
        viewModel.viewModelScope.launch {
            viewModel.fetchProposalDetails(id)
        }

        // The 500 ms debounce drops repeated taps so back is not triggered twice.
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        adapter = ProposalDetailsINDCalculationAdapter()
        findViewById<RecyclerView>(R.id.recyclerSavings).apply {
            layoutManager = LinearLayoutManager(
                this@LoansProposalActivity, RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@LoansProposalActivity.adapter
        }
        // Snaps the horizontally scrolling savings cards into place after a fling.
        CardSnapHelper().attachToRecyclerView(findViewById(R.id.recyclerSavings))
    }

    private fun bindData(uiState: ProposalDetailState) {
        when (uiState) {
            is ProposalDetailState.Loaded -> {
                // render loans calculation view
                val rejectLabel = uiState.rejectLabel
                val rejectText = uiState.rejectText
                val rejectApi = uiState.rejectApi
                findViewById<TextView>(R.id.rejectProposalButton).apply {
                    // With a label but no reject text, the view acts as a plain, non-clickable
                    // caption. Otherwise it shows rejectText, is hidden when that text is empty,
                    // and posts rejectApi through the debounced listener.
                    if (!rejectLabel.isNullOrEmpty() && rejectText.isEmpty()) {
                        text = rejectLabel
                        isVisible = true
                        isClickable = false
                    } else {
                        isVisible = rejectText.isNotEmpty()
                        text = rejectText
                        setOnClickListener(
                            RejectClickListener(
                                500L,
                                500L,
                                this@LoansProposalActivity,
                                rejectApi
                            )
                        )
                    }
                }
                val suggestionText = uiState.suggestion
                // A blank suggestion only clears the background, so the view keeps whatever
                // visibility the layout gave it.
                if (!suggestionText.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.suggestionText).apply {
                        text = suggestionText
                        isVisible = true
                    }
                } else {
                    findViewById<TextView>(R.id.suggestionText).setBackgroundResource(0)
                }
                val submitLabel = uiState.submitLabel
                val submitApi = uiState.submitApi
                findViewById<MaterialButton>(R.id.buttonSubmit).apply {
                    // The button is hidden when the label is empty, but its click listener for
                    // submitApi is attached either way.
                    isVisible = submitLabel.isNotEmpty()
                    text = submitLabel
                    setOnClickListener(
                        SubmitClickListener(
                            500L,
                            500L,
                            this@LoansProposalActivity,
                            submitApi
                        )
                    )
                }
                val title = uiState.title
                val newTenure = uiState.tenure
                val currentAmount = uiState.currentAmount
                val currentBank = uiState.currentBank
                val currentLoanAc = uiState.loanAcNo
                val currentInterestRate = uiState.currentInterestRate
                val newInterestRate = uiState.newInterestRate

                findViewById<TextView>(R.id.textReduceTitle).text = title

                // Tenure is counted in months: 30 gives "2Y 6M", 24 gives "2Y", and 0 gives an
                // empty string. The first two branches cover every month value.
                findViewById<TextView>(R.id.remainingTenure).text = if (newTenure != 0) {
                    val years = newTenure / 12
                    val months = newTenure % 12
                    when {
                        months == 0 -> "${years}Y"
                        months != 0 -> "${years}Y ${months}M"
                        else -> ""
                    }
                } else {
                    ""
                }
                // toRs formats the amount for display.
                findViewById<TextView>(R.id.currentAmount).text = toRs(currentAmount)
                findViewById<TextView>(R.id.currentBank).text = currentBank
                findViewById<TextView>(R.id.loanAcNo).text = currentLoanAc
                // Both rates are shown with a space before the percent sign, for example "8.5 %".
                findViewById<TextView>(R.id.currentInterestRate).text = "$currentInterestRate %"
                findViewById<TextView>(R.id.newInterestRate).text = "$newInterestRate %"
            }
            is ProposalDetailState.SavingsLoaded -> {
                // render individual card breakdown
                val items = uiState.savings
                // Cards are appended after the existing ones, and only the new range is announced.
                // With 3 cards already shown and 2 arriving, the insert is reported at position 3
                // with a count of 2.
                adapter.run {
                    val size = this.itemCount
                    this.items.addAll(items)
                    notifyItemRangeInserted(size, items.size)
                }
            }
            is ProposalDetailState.Completed -> {
                // open the primary CTA deeplink if present, else show the success screen
                val ctaDetails: CtaDetails? = uiState.ctaDetails
                if (ctaDetails != null) {
                    if (!ctaDetails.primary?.request?.navlink?.android.isNullOrEmpty()) {
                        val path: String =
                            "https://" + getString(com.raltanex.common.R.string.deeplink_host) + ctaDetails.primary?.request?.navlink?.android
                        this.openDeeplink(path)
                        // The activity finishes after handing off, so back does not return to this
                        // proposal.
                        this.finish()
                    } else {
                        // This is the same success sheet as the null-CTA case below, and its
                        // primary action goes to the dashboard.
                        val modal = SuccessBottomSheet.newInstance(
                            title = "Success",
                            body = uiState.message,
                            primaryCtaText = "Go to dashboard",
                            iconId = R.drawable.ic_order_success,
                            isDismissable = true,
                            showSecondaryCta = false,
                            primaryCTAListener = DashboardNavListener(this)
                        )
                        // The class simple name is used as the fragment tag when the sheet is
                        // shown.
                        modal.show(supportFragmentManager, SuccessBottomSheet::class.java.simpleName)
                    }
                } else {
                    val modal = SuccessBottomSheet.newInstance(
                        title = "Success",
                        body = uiState.message,
                        primaryCtaText = "Go to dashboard",
                        iconId = R.drawable.ic_order_success,
                        isDismissable = true,
                        showSecondaryCta = false,
                        primaryCTAListener = DashboardNavListener(this)
                    )
                    // Reached when the Completed state has no CTA details at all.
                    modal.show(supportFragmentManager, SuccessBottomSheet::class.java.simpleName)
                }
            }
        }
    }

}
