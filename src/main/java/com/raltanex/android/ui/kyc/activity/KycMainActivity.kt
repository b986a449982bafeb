/*
 * Hosts the KYC flow as one activity whose screens live in a navigation host fragment, steered by
 * a KycViewModel. onCreate reads the flow type and an optional start link from the intent or a
 * VIEW deep link, navigates to the start screen, may refresh the view model, wires the back and
 * help buttons, and then subscribes to the view model's LiveData. Navigation events from the view
 * model become in-graph navigation, an external deep link, or the end of the flow. The end of the
 * flow is reported by a local broadcast of completed or incomplete before the activity finishes. A
 * back press goes up in the graph, ends the flow, or shows a bottom sheet.
 */
package com.raltanex.android.ui.kyc.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.StepBarAdapter
import com.raltanex.android.ui.kyc.bottomsheet.KycFewStepsAwayBottomSheet
import app.actions.BaseActivity
import com.raltanex.common.kyc.Event
import com.raltanex.common.kyc.KycScreen
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.model.RewardEarnActionResponse
import com.raltanex.common.widget.GoodBehaviorRewardView
import com.raltanex.core.state.ProposalUiState
import app.common.view.hideView
import app.common.view.DebouncedClickListener
import analytics.logEvent
import com.raltanex.core.util.makeHidden
import app.common.view.makeVisible
import app.common.view.showView
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class KycMainActivity : BaseActivity() {

    companion object {
        private const val NAV_LINK = "nav_link"
        const val PATTERN_FINISH_KYC_FLOW_NAVLINK = "/kyc/FINISH_KYC"
        private const val FLOW_TYPE = "flowType"

        /**
         * Both extras are written even when null; a null or empty flowType makes initFlowType fall
         * back to the data URL of a VIEW intent.
         */
        fun createIntent(context: Context, navLink: String?, flowType: String? = null): Intent {
            val intent = Intent(context, KycMainActivity::class.java)
            intent.putExtra(NAV_LINK, navLink)
            intent.putExtra(FLOW_TYPE, flowType)
            return intent
        }
    }

    /**
     * Scoped to this activity; its flowType and navigateUpOnBack values decide how back presses
     * and the bottom sheet end the flow.
     */
    private val activityViewModel by viewModels<KycViewModel>(
        factoryProducer = { ViewModelProvider.AndroidViewModelFactory(application) }
    )

    private val stagesBarAdapter: StepBarAdapter by lazy { StepBarAdapter() }

    /**
     * A LocalBroadcastManager broadcast reaches only receivers registered in this process. With
     * finishActivity false the activity stays open, as in the bottom-sheet path that has just
     * opened the dashboard link.
     */
    private fun finishKycFlow(isSuccess: Boolean, finishActivity: Boolean = true) {
        if (isSuccess)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_KYC_COMPLETED"))
        else
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_KYC_INCOMPLETE"))
        if (finishActivity) {
            finishAfterTransition()
        }
    }

    private fun hideSoftKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        currentFocus?.let { view ->
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun initFlowType() {
        // An explicit flowType extra wins. Otherwise the value comes from the flowType query
        // parameter of a VIEW intent whose data parses as an HTTP URL, and it is null in every
        // other case, including data that does not parse.
        activityViewModel.flowType =
            if (intent?.getStringExtra(FLOW_TYPE).isNullOrEmpty()) {
                val action = intent.action
                val data = intent.dataString
                if (Intent.ACTION_VIEW == action && !data.isNullOrEmpty()) {
                    data.toHttpUrlOrNull()?.run {
                        if (l() > 0) queryParameter(FLOW_TYPE) else null
                    }
                } else null
            } else intent?.getStringExtra(FLOW_TYPE)
    }

    private fun initUI() {
        findViewById<RecyclerView>(R.id.stagesBarRecyclerView)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.stagesBarRecyclerView)?.adapter = stagesBarAdapter
    }

    private fun observeData() {
        // Observed with the activity as lifecycle owner, so events are delivered only while it is
        // at least started.
        activityViewModel.navigationEvents.observe(this) { event ->
            when (event) {
                is Event.Loading -> showProgress()
                is Event.Loaded -> hideProgress()
                is Event.Error -> showError(event.message)
                is Event.Navigate -> {

                    // Current-location links are matched exactly against two fixed URLs, so
                    // another host or any added query string falls through to the other branches.
                    if (event.navLink == "https://staging.example/kyc/CURRENT_LOCATION" || event.navLink == "https://www.example/kyc/CURRENT_LOCATION") {
                        // current location links are handled by the view model
                        activityViewModel.markLocationDone(true)
                    } else if (event.navLink.endsWith(
                            PATTERN_FINISH_KYC_FLOW_NAVLINK,
                            true
                        )
                    ) {
                        // A link ending with the finish pattern, compared case-insensitively, ends
                        // the flow as incomplete, unlike Event.Completed, which reports success.
                        finishKycFlow(false)
                    } else activityViewModel.run { openDeepLinkFragment(event.navLink) }
                }
                is Event.OpenIpScreen -> {
                    openIPScreen()
                }
                Event.Completed -> {
                    finishKycFlow(true)
                }
            }
        }

        activityViewModel.headerVisibility.observe(this) { show ->
            toggleHeaderVisibility(show)
        }

        activityViewModel.stagesList.observe(this) { stagesList ->
            if (stagesList.orEmpty().isNotEmpty()) {
                // A null or empty list is ignored and the previous steps stay on screen; a
                // non-empty list replaces them entirely.
                stagesBarAdapter.clearItems()
                stagesBarAdapter.addItems(stagesList.orEmpty())
            }
        }

        // Both branches return the same rewardResponse LiveData; they differ only in whether a
        // reward fetch for profile_verify is started.
        val rewardState: LiveData<ProposalUiState<RewardEarnActionResponse>> = activityViewModel.run {
            // no reward is fetched for the US stocks flow
            if (flowType == "US_STOCKS_SBM") {
                rewardTrigger.value = ""
            } else {
                viewModelScope.launch { fetchRewardEarnAction("profile_verify") }
            }
            rewardResponse
        }
        // Only a success state shows the reward; any other state leaves the reward view unchanged.
        rewardState.observe(this) { state ->
            if (state is ProposalUiState.Success) {
                findViewById<GoodBehaviorRewardView>(R.id.goodBehaviorRewardView)?.showReward(
                    state.response
                )
            }
        }
    }

    override fun needFullScreen(): Boolean = false

    override val lightStatusBar = true

    /**
     * Read by openDeepLinkFragment to decide whether the step bar is shown or hidden.
     */
    var showStatusBar = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_main)
        // Must run before observeData, which reads flowType to decide whether a reward is fetched.
        initFlowType()
        // The start link is opened before the view model is refreshed or observed.
        intent?.getStringExtra(NAV_LINK)?.let { openDeepLinkFragment(it) }

        if (shouldRefresh()) {
            activityViewModel.refresh()
        }

        initUI()

        // The 500 ms debounce drops repeated taps. The keyboard is hidden before back handling so
        // it does not stay over the next screen or the bottom sheet.
        findViewById<ImageView>(R.id.imageBack)?.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                hideSoftKeyboard()
                onBackPressed()
            }
        })

        findViewById<TextView>(R.id.helpText).setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onHelpClicked()
            }
        })

        observeData()
    }

    private fun onHelpClicked() {
        openFeedback("")

        // event
        val kycScreenName = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.getOrNull(0)
            .run { if (this is KycScreen) this.kycScreenName else "" }

        activityViewModel.trackEvent("KYC Help Clicked", kycScreenName)
    }

    /**
     * Any exception from the nav controller, such as a link the graph cannot match, falls back to
     * openDeeplink, so links outside the KYC graph still open.
     */
    private fun openDeepLinkFragment(navLink: String) {
        hideSoftKeyboard()
        try {
            // A KYCFLOW link forces the step bar visible; for other links the current
            // showStatusBar value decides.
            if (navLink.contains("/kyc/KYCFLOW")) showStatusBar = true
            if (showStatusBar) {
                findViewById<RecyclerView>(R.id.stagesBarRecyclerView)?.showView()
            } else {
                findViewById<RecyclerView>(R.id.stagesBarRecyclerView)?.hideView()
            }
            Navigation.findNavController(this, R.id.nav_host_fragment)
                .navigate(
                    Uri.parse(navLink)
                )
        } catch (exception: Exception) {
            openDeeplink(navLink)
        }
    }

    private fun openIPScreen() {
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .navigate(
                R.id.ip_verification, bundleOf(
                    "key_disable_fetch_location" to 1
                )
            )
    }

    private fun shouldRefresh(): Boolean {
        val action = intent.action
        val data = intent.dataString

        // Example: a VIEW link with ?refresh=false returns false. With ?refresh=true, an empty or
        // missing refresh parameter, a non-VIEW intent or data that does not parse, the result is
        // true. Only a non-empty value other than true skips the refresh.
        if (Intent.ACTION_VIEW == action) {
            if (!data.isNullOrEmpty()) {
                data.toHttpUrlOrNull()?.let { httpUrl ->
                    if (!httpUrl.queryParameter("refresh").isNullOrEmpty())
                        return httpUrl.queryParameter("refresh") == "true"
                }
            }
        }
        return true
    }

    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.run {
            // Each back press on a shown screen is tracked first. Then it either navigates up, or,
            // when navigateUpOnBack is off, ends a flow with a non-empty flowType or falls back to
            // the bottom sheet.
            if (childFragmentManager?.fragments?.isNotEmpty() == true) {
                val kycScreenName = childFragmentManager.fragments.getOrNull(0)
                    .run { if (this is KycScreen) this.kycScreenName else "" }

                activityViewModel.trackEvent("KYC Back Clicked", kycScreenName)

                if (activityViewModel.navigateUpOnBack) {
                    Navigation.findNavController(this@KycMainActivity, R.id.nav_host_fragment).navigateUp()
                } else {
                    activityViewModel.flowType?.let {
                        if (it.isNotEmpty()) {
                            finishKycFlow(false)
                            return
                        }
                    }
                    showKycVerifiedBottomSheet()
                }
                return
            }
        }
        // Reached when there is no nav host or it has no child screens.
        showKycVerifiedBottomSheet()
    }

    private fun showKycVerifiedBottomSheet() {
        val tag = KycFewStepsAwayBottomSheet::class.java.simpleName
        // The tag check keeps repeated back presses from stacking several copies of the sheet.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        KycFewStepsAwayBottomSheet.getInstance(getString(R.string.do_it_later)) {
            // Without a flowType the dashboard link is opened and the flow is reported incomplete
            // without finishing this activity. With a flowType the activity finishes at once.
            if (activityViewModel.flowType.isNullOrEmpty()) {
                openDeeplink("https://${getString(R.string.deeplink_host)}/dashboard")
                finishKycFlow(false, false)
                logEvent("Go to dashboard on Quit BS ")
            } else {
                logEvent("Do it later quit BS")
                finishKycFlow(false)
            }
        }.show(supportFragmentManager, tag)
    }

    /**
     * The navigation bar and the header anchor always change together, driven by the
     * headerVisibility LiveData.
     */
    private fun toggleHeaderVisibility(show: Boolean) {
        if (show) {
            findViewById<LinearLayout>(R.id.layout_kyc_main_navigation)?.makeVisible()
            findViewById<LinearLayout>(R.id.layout_kyc_header_anchor)?.makeVisible()
        } else {
            findViewById<LinearLayout>(R.id.layout_kyc_main_navigation)?.makeHidden()
            findViewById<LinearLayout>(R.id.layout_kyc_header_anchor)?.makeHidden()
        }
    }
}
