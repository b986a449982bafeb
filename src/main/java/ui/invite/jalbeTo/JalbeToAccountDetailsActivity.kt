/*
 * Shows the detail screen for an unverified account. onCreate inflates the binding, sets up a list
 * driven by a delegating adapter with one row delegate, observes the view model's state and then
 * asks the view model to fetch the screen config from deeplinkParams. Each emitted state is
 * applied in three independent parts: initUi fills the header, list, CTA button and footer;
 * issueSubmitResult either dismisses the visible report-issue sheet or shows an error dialog;
 * updateReportIssueSelection pushes new rows into that sheet. The listener receives CTA clicks and
 * issue picks, turns them into view model calls or new states on mutableState, and the observer
 * then applies them.
 */
package ui.invite.jalbeTo

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountIssueItem
import app.actions.FeatureBaseActivity
import app.common.format.loadImageUrl
import app.common.view.visible
import jalbeto.JalbeToAccountDetailsViewModel
import jalbeto.JalbeToAccountDetailsViewState
import jalbeto.IssueSubmitResult
import fentatix.CtaEventTracker
import reportissue.IssueSelectionListener
import reportissue.ReportIssueBottomSheet
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import kotlinx.coroutines.launch
import app.common.view.LambdaViewModelFactory
import databinding.ActivityViewUnverifiedAccountDetailsBinding

class JalbeToAccountDetailsActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = SCREEN_NAME
    override fun isBackEnabled(): Boolean = true
    override val showDefaultToolbar: Boolean = false

    /**
     * Built on first access; ViewModelCreator passes this same instance into the view model, so
     * both share one tracker.
     */
    val helper by lazy { CtaEventTracker(this) }
    /**
     * Resolved through ViewModelProvider, so an existing instance survives configuration changes
     * and the factory runs ViewModelCreator only when none is stored yet.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelCreator(this)))
            .get(JalbeToAccountDetailsViewModel::class.java)
    }

    private lateinit var binding: ActivityViewUnverifiedAccountDetailsBinding
    /**
     * Assigned in onCreate before the state observer is registered, so submitList in the observer
     * always finds it initialised.
     */
    private lateinit var adapter: DelegatingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewUnverifiedAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutJalbeToDetailsBack.setOnClickListener {
            onBackPressed()
        }
        binding.rvJalbeToDetailsDetails.apply {
            layoutManager = LinearLayoutManager(context)
            // The map has a single entry, keyed by the delegate's dataClass, so only rows of that
            // model type can be rendered.
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> = UnverifiedDetailViewHolder.UnverifiedDetailDelegate()
            delegates[delegate.dataClass] = delegate
            // Inside apply, the unqualified adapter is the RecyclerView's own, and also stores the
            // same instance in the activity field.
            adapter = DelegatingAdapter(delegates).also {
                this@JalbeToAccountDetailsActivity.adapter = it
            }
        }

        // Observed with the activity as lifecycle owner, so updates are delivered only while it is
        // started and stop when it is destroyed.
        viewModel.state.observe(this) { state ->
            binding.apply {
                // States built by the listener carry no initUi, so they leave the header, list and
                // button untouched.
                state.initUi?.let { screenConfig ->

                    tvJalbeToDetailsAvatar.text = screenConfig.avatarText
                    screenConfig.avatarPalette?.let { palette ->
                        avatarJalbeToDetails.setProfileGradient(
                            palette.gra1, palette.gra2
                        )
                    }

                    screenConfig.infoText?.let { tvJalbeToDetailsInfo.text = it }
                    // A null or blank URL leaves the icon's visibility as the layout sets it.
                    if (!screenConfig.infoIcon.isNullOrBlank()) {
                        ivJalbeToDetailsInfo.visible()
                        ivJalbeToDetailsInfo.loadImageUrl(screenConfig.infoIcon)
                    }

                    // A null list keeps whatever rows were submitted before.
                    screenConfig.list?.let { list ->
                        adapter.submitList(list)
                    }

                    if (screenConfig.cta != null) {
                        buttonJalbeToDetailsAction.setCtaText(
                            screenConfig.cta.primary?.label,
                            screenConfig.cta.secondary?.label
                        )
                        // Each click builds a new CtaActionHelper with listener as callback, so
                        // sheet actions come back through onCtaClick and onIssueSelected.
                        buttonJalbeToDetailsAction.setOnSingleClickListener {
                            CtaActionHelper(
                                eventHelper = CtaEventTracker(this@JalbeToAccountDetailsActivity),
                                fragmentManager = supportFragmentManager
                            ).ctaActionType(
                                ctaType = CtaDetailsModel(
                                    primary = screenConfig.cta.primary,
                                    secondary = screenConfig.cta.secondary
                                ),
                                callback = listener
                            )
                        }

                    }
                    screenConfig.footer?.let { footer ->
                        tvJalbeToDetailsFooterTitle.text = footer.title
                        // A footer without a primary CTA label sets this text to null.
                        tvJalbeToDetailsWelneZo.text = footer.cta?.primary?.label
                    }
                    // Runs after infoText above and writes to the same view, so when both are
                    // present the hint is what stays shown.
                    screenConfig.ctaTextHint?.let { info ->
                        layoutJalbeToDetailsInfo.visible()
                        tvJalbeToDetailsInfo.text = info
                    }

                }

                // Success dismisses the sheet found under its simple class name tag, but only if
                // it is showing; failure shows the message, or an empty string when there is none.
                state.issueSubmitResult?.let { issueSubmitResult ->
                    if (issueSubmitResult.isSuccess) {
                        supportFragmentManager.findFragmentByTag(
                            ReportIssueBottomSheet::class.java.simpleName
                        ).run {
                            // The is check also handles a null lookup result, since run is called
                            // on a nullable fragment.
                            if (this is ReportIssueBottomSheet && isVisible) {
                                dismiss()
                            }
                        }
                    } else {
                        showErrorDialog(issueSubmitResult.message.orEmpty())
                    }
                }

                // An empty list is ignored, so the sheet keeps its current rows.
                state.updateReportIssueSelection?.let { list ->
                    if (list.isNotEmpty()) {
                        tag<ReportIssueBottomSheet>().updateSheet(list, null)
                    }
                }
            }
        }

        // Runs in the view model's scope; its result reaches the views only through the state
        // observer registered above.
        viewModel.viewModelScope.launch {
            viewModel.fetchScreenConfig(deeplinkParams)
        }
    }

    /**
     * Property initialisers run at construction, before onCreate, so this object already exists
     * when the click handler reads it.
     */
    private val listener = object : IssueSelectionListener {
        override fun onCtaClick(ctaDetails: CtaDetails?, selectedIssue: Int?) {
            // Tracking happens before validation, so rejected clicks are tracked too.
            viewModel.ctaEventTracker.trackCta(ctaDetails?.primary)
            val url = ctaDetails?.primary?.request?.url
            val method = ctaDetails?.primary?.request?.method
            val data = ctaDetails?.primary?.request?.data
            if (selectedIssue != null) {
                // A null primary gives null == false, which is not counted as invalid, but url is
                // then null and the url check below rejects it.
                val isInvalidCta = ctaDetails?.primary?.isValidApiCta() == false
                // Example: selectedIssue 3 with a url but a null method falls through to the error
                // state.
                if (!isInvalidCta && !url.isNullOrEmpty() && !method.isNullOrEmpty()) {
                    viewModel.viewModelScope.launch {
                        viewModel.submitIssue(url, selectedIssue, data, method, ctaDetails)
                    }
                    // Returning skips the error state written below.
                    return
                }
            }
            // Replaces the whole state with one that carries only the failure, which the observer
            // shows as an error dialog.
            viewModel.mutableState.value = JalbeToAccountDetailsViewState(
                issueSubmitResult = IssueSubmitResult("Invalid params, please try again.", false)
            )
        }

        override fun onIssueSelected(selectedIssue: Int?) {
            val fragment = supportFragmentManager.findFragmentByTag(
                ReportIssueBottomSheet::class.java.simpleName
            )
            // If the sheet is missing or hidden, no state is emitted.
            if (fragment is ReportIssueBottomSheet && fragment.isVisible) {
                val currentList = fragment.adapter.currentList
                val updatedList = ArrayList<VerifyAccountIssueItem>()
                for (item in currentList) {
                    // Rows of any other type are dropped from the rebuilt list.
                    if (item is VerifyAccountIssueItem) {
                        // Only the issue matching the chosen id is marked as selected
                        updatedList.add(item.copy(isSelected = item.id == selectedIssue))
                    }
                }
                // The observer hands this list to the sheet through updateSheet.
                viewModel.mutableState.value = JalbeToAccountDetailsViewState(
                    updateReportIssueSelection = updatedList
                )
            }
        }
    }

    companion object {
        /**
         * Returned by getScreenName.
         */
        const val SCREEN_NAME = "JalbeToAccountDetails"
        const val INITIAL_INDEX = 0
    }

}
