/*
 * Runs a screen whose content and actions come from AutoTrackITRViewmodel. It renders page results
 * into a ContentWidgetFactory and reports analytics. CTA clicks and Google sign-in results are not
 * handled directly: they write a state into itrViewModel._uiState, and eventObserver then acts on
 * it by showing progress, launching sign-in, showing a retry dialog, opening a deep link or
 * calling the activity-scoped FundTransferViewModel. For one-shot states, eventObserver resets
 * _uiState to null. The argument values are read lazily and passed into both view model factories.
 */
package app.investments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.actions.FirebaseDialogConfig
import app.common.format.showFragmentToast
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.databinding2.WidgetContainerBinding
import app.dialogs.CommonDialogBuilder
import app.obrovia.CommonObroViaViewModel
import app.resource.UiState
import app.ui.ActionCallbacks
import app.ui.AnalyticsTracker
import app.ui.GoogleSignInHelper
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import feature.stocks.ui.tordaria.fundtransfer.FundTransferViewModel
import drarano.CtaListener
import drarano.ContentWidgetFactory
import kotlinx.coroutines.launch
import `in`.raltanex.R

class DraraNoFragment : BaseFeatureFragment(), CtaListener {

    /**
     * A missing argument becomes an empty string rather than null, so the view models always
     * receive non-null flow values.
     */
    val sourceFlowType by lazy {
        arguments?.getString("sourceFlowType") ?: ""
    }
    val transferId by lazy {
        arguments?.getString("transferId") ?: ""
    }
    val userFlowType by lazy {
        arguments?.getString("userFlowType") ?: ""
    }

    /**
     * When true, each successful page bind also calls clickTertiaryIfBottomSheet on the bound
     * widget view.
     */
    private val showBottomSheet by lazy {
        arguments?.getBoolean("showBs") ?: false
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView. showState uses
     * binding!!, which relies on its observer being tied to viewLifecycleOwner.
     */
    private var binding: WidgetContainerBinding? = null

    /**
     * Scoped to this fragment. The activity's application must be a BaseApplication, or the cast
     * throws ClassCastException when the property is first used.
     */
    val paymentViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CommonObroViaViewModel(
                    CommonRepository.getInstance(requireActivity().application as BaseApplication),
                    (requireActivity().application as BaseApplication).tracker
                )
            }
        ).get(CommonObroViaViewModel::class.java)
    }

    /**
     * SignInCallback is declared further down. Because this is lazy, the helper is only built on
     * first use, after construction has already assigned that property.
     */
    private val signInHelper: GoogleSignInHelper by lazy {
        GoogleSignInHelper(
            activity, SignInCallback, null
        )
    }

    /**
     * Scoped to the activity, so other fragments in it share this instance. The also-block only
     * runs when this factory actually creates the view model. If one already exists, this
     * fragment's arguments are not applied to it.
     */
    private val fundTransferViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                FundTransferViewModel(requireActivity().application).also {
                    it.sourceFlowType = sourceFlowType
                    it.transferId = transferId
                    it.userFlowType = userFlowType
                }
            }
        ).get(FundTransferViewModel::class.java)
    }

    /**
     * Scoped to this fragment. The three flow values go in through the constructor, so they are
     * fixed for the view model's lifetime.
     */
    private val itrViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                AutoTrackITRViewmodel(
                    requireActivity().application,
                    sourceFlowType,
                    transferId,
                    userFlowType
                )
            }
        ).get(AutoTrackITRViewmodel::class.java)
    }

    /**
     * Tracking events fire first, for every CTA, and then the handling depends on cta.type. A null
     * or unrecognised type does nothing further. For example, type "gmail" with request state
     * "googleSign" sets PermissionPending, and eventObserver answers that with a page-view event
     * and a sign-in launch.
     */
    override fun onCtaClicked(cta: Cta) {
        cta.onValidTrackingEvents {
            AnalyticsTracker.trackEvent(this, it.event, it.props.toMap())
        }
        cta.type?.let {
            when (it) {
                "gmail" -> {
                    when (cta.request?.state) {
                        "fetchAndUpdateITR" -> {
                            // Kotlin's toString on a null value yields the text "null", so a
                            // missing data field is passed on as that string.
                            val data = cta.request?.data.toString()
                            itrViewModel.run {
                                // Setting Processing before launching makes the progress indicator
                                // appear at once. The fetch then runs in the view model's scope,
                                // not the fragment's.
                                _uiState.value = AutoTrackITRViewmodel.UiState.Processing
                                viewModelScope.launch {
                                    fetchITRandUpdatePermission(data)
                                }
                            }
                        }
                        "googleSign" -> {
                            itrViewModel._uiState.value = AutoTrackITRViewmodel.UiState.PermissionPending
                        }
                        else -> {
                            itrViewModel.run {
                                _uiState.value = AutoTrackITRViewmodel.UiState.Processing
                                viewModelScope.launch {
                                    fetchITR()
                                }
                            }
                        }
                    }
                }
                "navlink",
                "nav" -> {
                    // Only the android navlink is used. If it is missing, the click has no effect
                    // after tracking.
                    cta.request?.navlink?.android?.let { link ->
                        itrViewModel._uiState.value = AutoTrackITRViewmodel.UiState.OpenDeepLink(link)
                    }
                }
                "widget_bottomsheet" -> {
                    itrViewModel._uiState.value = AutoTrackITRViewmodel.UiState.OpenWidgetBS(cta)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment_autotrack_itr layout is inflated and then bound as a
        // WidgetContainerBinding, so that layout must contain the views this binding expects.
        val view = inflater.inflate(
            R.layout.fragment_autotrack_itr,
            container,
            false
        )
        binding = WidgetContainerBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they detach at onDestroyView and are
        // registered again when a new view is created.
        itrViewModel.pageResultLive.observe(viewLifecycleOwner) { showState(it) }
        itrViewModel.uiStateLive.observe(viewLifecycleOwner) { eventObserver(it) }

        paymentViewModel.notificationLiveData.observe(viewLifecycleOwner){
            NotificationBannerHandler(this).invoke(it)
        }
        // Only the "allow_upload_payment" flow is handled. It opens payment status for the shared
        // view model's basketId, and other flows are ignored.
        fundTransferViewModel.cta.observe(viewLifecycleOwner) {
            when (it.flow) {
                "allow_upload_payment" -> {
                    fundTransferViewModel.openPaymentStatus(fundTransferViewModel.basketId)
                }
            }
        }
        // The banner request for "INCOME_PROOF" is made after its observer is attached.
        paymentViewModel.fetchNotificationBannerMessage("INCOME_PROOF")
    }

    /**
     * Receives Google sign-in outcomes from signInHelper and feeds them back into itrViewModel.
     */
    private val SignInCallback = object : ActionCallbacks {
        override fun onSelect(emailId: String, token: String) {
            // The success event is tracked only while the page currently holds a ScreenData
            // success. Otherwise tracking is skipped, but the token is still processed.
            getSuccessData()?.run {
                AnalyticsTracker.trackEvent(this@DraraNoFragment, googleSignInSuccessEvent, googleSignInSuccessEventProps)
            }
            itrViewModel.run {
                _uiState.value = AutoTrackITRViewmodel.UiState.Processing
                viewModelScope.launch {
                    onGmailTokenReceived(token, emailId)
                }
            }
        }

        // Here onToggle serves as the failure path. With enabled true, it reads the
        // "ind_auto_track_scope_error" remote config as a FirebaseDialogConfig and posts
        // GmailRetry with it. If parsing returns null, nothing is shown. With enabled false, a
        // toast appears instead.
        override fun onToggle(enabled: Boolean) {
            getSuccessData()?.run {
                AnalyticsTracker.trackEvent(this@DraraNoFragment, googleSignInFailureEvent, googleSignInFailureEventProps)
            }
            if (enabled) {
                val scopeErrorConfig =
                    itrViewModel.user.remoteConfig.getValue("ind_auto_track_scope_error")
                BaseApplication.jsonParser()
                    .fromJson(FirebaseDialogConfig::class.java, scopeErrorConfig.asString())?.run {
                        itrViewModel._uiState.value = AutoTrackITRViewmodel.UiState.GmailRetry(this)
                    }
            } else {
                showFragmentToast("Google sign in failed. Please try again.", 0)
            }
        }

        override fun onFailure(message: String) {
            // Nothing Here
        }

        // Returns null unless pageResultLive's current value is a Success whose data is
        // ScreenData.
        private fun getSuccessData() =
            (itrViewModel.pageResultLive.value as? UiState.Success)?.data?.let {
                (it as? AutoTrackITRViewmodel.PageResult.ScreenData)?.data
            }

    }
    /**
     * Success hides progress and binds the page. Idle shows progress, and Failure hides progress
     * and shows the error message. Any other state is ignored.
     */
    private fun showState(state: UiState<AutoTrackITRViewmodel.PageResult>) {
        when (state) {
            is UiState.Success -> {
                // Show UI.
                hideProgress()
                val screenData = state.data
                if (screenData is AutoTrackITRViewmodel.PageResult.ScreenData) {
                    // When no onViewedEvent is configured, a fallback event name is chosen from
                    // the primary CTA's request state. For example, "googleSign" tracks
                    // "US_SBM_enable_auto_track", while null or an unknown state tracks
                    // "US_SBM_auto_track_enabled_ITR_unclear".
                    val event = screenData.data.widgetEventData?.onViewedEvent
                    if (event.isNullOrBlank()) {
                        val tertiaryAction =
                            screenData.data.widgetData?.cta?.primary?.request?.state
                        when (tertiaryAction) {
                            "googleSign" -> AnalyticsHelper.trackFragmentPairs(
                                this,
                                "US_SBM_enable_auto_track",
                                isEncrypt = false
                            )
                            "fetchAndUpdateITR" -> AnalyticsHelper.trackFragmentPairs(
                                this,
                                "US_SBM_auto_track_enabled",
                                isEncrypt = false
                            )
                            else -> AnalyticsHelper.trackFragmentPairs(
                                this,
                                "US_SBM_auto_track_enabled_ITR_unclear",
                                isEncrypt = false
                            )
                        }
                    } else {
                        val viewedEvent = screenData.data.widgetEventData?.onViewedEvent ?: return
                        AnalyticsHelper.trackFragmentPairs(
                            this,
                            viewedEvent,
                            isEncrypt = false
                        )
                    }
                    // Page-level tracking is separate from the viewed event and fires whenever
                    // pageEventName is present.
                    screenData.data.pageEventName?.let {
                        AnalyticsTracker.trackEvent(
                            this,
                            it,
                            screenData.data.pageEventProps
                        )
                    }
                    // The back CTA for the document-abandon screen is stored on the
                    // activity-scoped view model, where other users of it can read it. It becomes
                    // null if any link in the chain is missing.
                    fundTransferViewModel.ctaDetails =  screenData.data.widgetData?.meta?.docAbandonScreen?.backCta
                    // A new ContentWidgetFactory is built on every Success, rebinding the content
                    // container with the latest screen data.
                    val widgetView = ContentWidgetFactory(binding!!.contentWidget, this)
                    widgetView.bindConfig(screenData.data)
                    if (showBottomSheet){
                        widgetView.widgetView.clickTertiaryIfBottomSheet()
                    }
                    (activity as? FundTransferActivity)?.setTitle(screenData.data.widgetData?.pageTitle.orEmpty())
                }
            }
            is UiState.Idle -> {
                showProgress()
            }
            is UiState.Failure -> {
                hideProgress()
                showError(state.message)
            }
            else -> {}
        }

    }

    /**
     * Null and unlisted states fall through to the else branch and do nothing. The
     * navigation-style states reset _uiState to null before acting, so the same event is not
     * handled twice.
     */
    private fun eventObserver(state: AutoTrackITRViewmodel.UiState?) {

        // React to events.
        when (state) {
            is AutoTrackITRViewmodel.UiState.Processing -> showProgress()
            is AutoTrackITRViewmodel.UiState.PermissionPending -> {
                AnalyticsHelper.trackFragmentPairs(
                    this,
                    "us_doc_gmail_autofetch_account_pageview",
                    isEncrypt = false
                )
                // The sign-in result comes back through SignInCallback, which posts Processing or
                // GmailRetry, or shows a toast.
                signInHelper.launchSignIn()
            }
            is AutoTrackITRViewmodel.UiState.GmailRetry -> {
                // The dialog's title, message and button text all come from the remote-config data
                // inside GmailRetry. Its positive button launches sign-in again.
                context?.let {
                    CommonDialogBuilder(it) {
                        val data = (state as AutoTrackITRViewmodel.UiState.GmailRetry).data
                        title = data.title
                        cancelable = true
                        content = data.message
                        setPositiveButton(data.cta, action = {
                            signInHelper.launchSignIn()
                        })
                    }.create().show()
                }
            }
            is AutoTrackITRViewmodel.UiState.Refreshed -> {
                // After a refresh, the flow moves on to payment status for the shared basketId.
                itrViewModel._uiState.value = null
                fundTransferViewModel.openPaymentStatus(fundTransferViewModel.basketId)
            }
            is AutoTrackITRViewmodel.UiState.Loading -> hideProgress()
            is AutoTrackITRViewmodel.UiState.OpenWidgetBS ->{
                itrViewModel._uiState.value = null
                // The CTA is handed to FundTransferViewModel's events, so whatever observes that
                // view model opens the widget bottom sheet.
                fundTransferViewModel.events.value =
                    FundTransferViewModel.UiEvent.OpenWidgetBS(state.cta)
            }
            is AutoTrackITRViewmodel.UiState.OpenZalroTra -> {
                itrViewModel._uiState.value = null
                // The flow values are taken from the activity-scoped view model, not this
                // fragment's arguments, and the call is made with the ITR document type and the
                // error flow enabled.
                fundTransferViewModel.openZalroTra(
                    fundTransferViewModel.basketId,
                    fundTransferViewModel.transferId,
                    fundTransferViewModel.sourceFlowType,
                    showErrorFlow = true,
                    docType = "ITR"
                )
            }
            is AutoTrackITRViewmodel.UiState.OpenDeepLink -> {
                itrViewModel._uiState.value = null
                openDeeplink(state.navlink)
            }
            else -> {
                // Other UiState no need to handle.
            }
        }
    }
}
