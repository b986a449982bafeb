package feature.explore.widgets

import app.actions.BaseBottomSheetFragment
import app.actions.FeatureBaseActivity
import app.common.format.appendQueryParam
import analytics.trackEvent
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import broadcast.LocalBroadcastHelper
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import app.common.view.LambdaViewModelFactory
import app.common.view.show
import crash.CrashReporter
import app.deeplink.PaymentsActivityIntentData
import app.dialogs.CommonDialogBuilder
import feature.payment.model.genericPayment.RedirectionEventData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import feature.payment.ui.genericPayment.paymentoptions.PaymentOptionsViewModel
import payment.inapppolling.InAppPollingFragment
import netbanking.ui.NetBankingSelectBankFragment
import payment.polling.ui.PaymentStatusPollingFragment
import app.widgets.profile.NavWidgetHolder
import androidx.fragment.app.DialogFragment
import feature.payment.tracking.PaymentEventTracker
import solrotor.SolroTorFragment

/**
 * Abstract host for the generic payment flow. Subclasses supply the widget back stack, the nav
 * widget holder and the navigation listener that the back handling and bank flow rely on.
 */
abstract class PaymentHostActivity : FeatureBaseActivity() {

    val tracker: PaymentEventTracker by lazy {
        PaymentEventTracker(this)
    }

    override val isSkippable: Boolean = true

    /** The page name each payments screen reports itself under. */
    abstract val pageName: String

    /**
     * The factory runs only when this activity has no stored PaymentOptionsViewModel, so the view
     * model, and the tracker it captures, survive configuration changes.
     */
    val viewModel: PaymentOptionsViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(PaymentOptionsViewModelInitializer(this)))
            .get(PaymentOptionsViewModel::class.java)
    }

    internal var pendingNavigation = false
    internal var pendingCompletion = false
    private var basketId: String? = null
    private var shouldReturnResult = true
    var loadingDialog: DialogFragment? = null
    var intentLauncher: ActivityResultLauncher<Intent>? = null

    open fun onPreViewModelSetup() {
        /** do nothing **/
    }

    /**
     * Hands the launch intent to the view model, observes its events and registers the launcher
     * used for partner app redirection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This hook runs before handleIntent below, so state a subclass sets here is in place when
        // the view model first reads the launch intent.
        onPreViewModelSetup()

        viewModel.handleIntent(intent)

        // Each stream has its own handler: routes from the launch intent, navigation events,
        // loader and dialog states, and the completion nav link.
        val actionDispatcher = PaymentActionDispatcher(this)
        viewModel.uiEvents.observe(this) { actionDispatcher(it) }

        val navigationEventCollector = NavigationEventCollector(this)
        viewModel.navigationEvents.observe(this) { navigationEventCollector(it) }

        val viewStateCollector = ViewStateCollector(this)
        viewModel.loadingState.observe(this) { viewStateCollector(it) }

        val completionHandler = ShowTextHandler(this)
        viewModel.completionNavLinkEvents.observe(this) { completionHandler(it) }

        // This must be registered during onCreate, before the activity is started. Whatever the
        // partner app returns, the flow stored in pendingFlowHandler is resumed.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.resumePendingFlow()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed and dropped here so the reference does not outlive the activity.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        super.onDestroy()
    }

    /** @return Widget config stack used to navigate back within in-sheet widget flows. */
    abstract val widgetStack: ArrayDeque<NavWidgetConfig>?

    /** @return Nav widget holder used to rebind previous widget states during back navigation. */
    abstract val widgetHolder: NavWidgetHolder?

    /** @return Navigation listener for payment actions. */
    abstract val navigationListener: PaymentsNavigationListener

    /**
     * Launches [intentUri] for result, restricted to [packageId] when one is given, and tracks
     * whether an app could handle it.
     */
    fun launchRedirection(
        basketId: String,
        intentUri: String,
        packageId: String?,
        trackingProps: String?,
        fallbackWebNavLink: String?,
        source: String?,
        eventData: RedirectionEventData?
    ) {
        try {
            // This is stored before launching, because the result callback registered in onCreate
            // resumes from it.
            viewModel.pendingFlowHandler = PaymentsActivityIntentData(
                basketId = basketId,
                fallbackNavLink = fallbackWebNavLink,
                redirectionEventData = trackingProps,
                flowType = "generic_payment_polling_screen"
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(intentUri)
                // A null or empty package leaves the intent implicit, so any app that handles the
                // URI may take it.
                if (!packageId.isNullOrEmpty()) setPackage(packageId)
                putExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", true)
            }
            intentLauncher?.launch(intent)
            tracker.trackEvent(eventData?.redirectionSuccessEvent)
        } catch (e: ActivityNotFoundException) {
            tracker.trackEvent(eventData?.redirectionFailureEvent)
            // The fallback link is opened only when no app is found to handle the launch.
            if (!fallbackWebNavLink.isNullOrEmpty()) openNavlink(fallbackWebNavLink, false)
        }
    }

    override fun shouldHideToolbar(): Boolean = false

    /**
     * Routes progress display to the currently visible in-sheet fragment when a bottom-sheet
     * flow is active; otherwise falls back to the default host-level progress.
     */
    override fun showProgress(message: String?, cancellable: Boolean, inBackground: Boolean) {
        val visibleFragment = getVisibleFragment()
        if (visibleFragment is BaseBottomSheetFragment) {
            visibleFragment.showProgress()
        } else {
            super.showProgress(message, cancellable, inBackground)
        }
    }

    /**
     * Routes progress hide to the currently visible in-sheet fragment when a bottom-sheet
     * flow is active; otherwise falls back to the default host-level progress behavior.
     */
    override fun hideLoading() {
        val visibleFragment = getVisibleFragment()
        if (visibleFragment is BaseBottomSheetFragment) {
            visibleFragment.hideProgress()
        } else {
            super.hideLoading()
        }
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // basketId holds the deep link saved by handlePaymentResult. shouldReturnResult is false
        // after the nav link path, so the nav link is left out of the final result.
        finishWithPaymentResult(basketId, shouldReturnResult)
    }

    fun handlePaymentResult(deepLink: String?) {
        /*
         Removes every fragment, then either opens the nav link with the basket id appended
         (when there is no calling activity) or finishes with the payment result.
        */
        try {
            // Each removal is committed in its own transaction. A commit after state is saved
            // throws, and that is reported rather than rethrown, so completion still proceeds.
            supportFragmentManager.fragments.forEach {
                supportFragmentManager.beginTransaction().remove(it)
                    .commit()
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                IllegalStateException("Activity tried to close fragments when app is in background state")
            )
        }

        /* Default result behavior is to return payment completion via activity result. */
        shouldReturnResult = true

        // This field keeps the deep link, not the view model's basket id. onActivityResultReceived
        // reads it later.
        basketId = deepLink

        // callingActivity is null when this activity was started without asking for a result.
        if (callingActivity == null && !deepLink.isNullOrEmpty()) {
            /* Without a calling activity, open the nav link with the basket id appended. */
            val nextNavLink = deepLink.appendQueryParam(
                "basketId",
                viewModel.basketId
            )
            // The nav link is opened here, so the finish that follows its result must not send it
            // again.
            shouldReturnResult = false
            // If activityResultLauncher is null, nothing is opened and the activity stays open.
            activityResultLauncher?.let {
                openUrlForResult(nextNavLink, it, packageName)
            }

            return
        }

        /* Any other flow: complete and finish hosted surface. */
        finishWithPaymentResult(deepLink, shouldReturnResult)

    }

    /**
     * The same completion payload goes to local broadcast receivers and to the activity result.
     * The nav link is included only when shouldReturnResult is true.
     */
    fun finishWithPaymentResult(
        deepLink: String?,
        shouldReturnResult: Boolean
    ) {
        /* Build shared completion payload once and send to all current receivers. */
        val intent = Intent("INTENT_PAYMENT_COMPLETED").apply {
            if (shouldReturnResult) {
                putExtra("paymentCompletionNavLink", deepLink)
            }
            putExtra("source", viewModel.transactionId)
            /* Stores the basket id on the broadcast intent. */
            putExtra("basket_id", viewModel.basketId)
        }
        /* 1) Local receiver path. */
        LocalBroadcastHelper.getInstance(this).sendBroadcast(intent)

        val result = Intent().apply {
            if (shouldReturnResult) {
                putExtra("paymentCompletionNavLink", deepLink)
            }
            putExtra("source", viewModel.transactionId)
            putExtra("basket_id", viewModel.basketId)
        }
        /* 2) Explicit result path for activity callers. */
        setResult(Activity.RESULT_OK, result)
        // Finishing follows setResult, so the caller receives RESULT_OK with the payload.
        finishAfterTransition()
    }

    /**
     * The fragment added last to this activity, or null before any fragment is added.
     */
    fun getCurrentFragment(): Fragment? = supportFragmentManager.fragments.lastOrNull()

    /**
     * Returns the in-sheet fragment that is currently in the foreground, or null if none.
     *
     * Fragments are looked up by tag in a fixed order and the first one that is both present
     * and visible wins.
     */
    fun getVisibleFragment(): Fragment? {
        // Tags are the fragments' simple class names, with a literal for WidgetsListFragment, so
        // fragments must be added under those tags. The first visible fragment in this order wins
        // when several are shown.
        return supportFragmentManager.findFragmentByTag(GenericPaymentBottomSheet::class.java.simpleName)
            ?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName)
                ?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentByTag(SolroTorFragment::class.java.simpleName)
                ?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentByTag(PaymentStatusPollingFragment::class.java.simpleName)
                ?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentByTag(NetBankingSelectBankFragment::class.java.simpleName)
                ?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentByTag(InAppPollingFragment::class.java.simpleName)
                ?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentByTag("WidgetsListFragment")?.takeIf { it.isVisible }
    }

    override fun onBackPressed() {
        // This runs on every back press, before the visible fragment is examined: a navigation
        // event held back for a timed dialog is dropped.
        viewModel.pendingNavigationEvent = null
        val visibleFragment: Fragment? = getVisibleFragment()

        when (visibleFragment) {
            is SolroTorFragment -> {
                val context = visibleFragment.context
                if (context != null) {
                    // A fragment without its own message gets this default text in both the dialog
                    // and the tracked event.
                    val cancellationMessage = visibleFragment.cancellationMessage
                        ?: "Are you sure that you want to cancel this transaction?"
                    val fragmentTracker = visibleFragment.tracker
                    val redirectionEventData = visibleFragment.redirectionEventData
                    // This copies the success event's page data with the message added. It is null
                    // when there is no event data, and the event is then tracked without
                    // properties.
                    val trackingProps = redirectionEventData?.redirectionSuccessEvent
                        ?.pageEventData
                        ?.toMutableMap()
                        ?.apply {
                            put("message", cancellationMessage)
                        }
                    fragmentTracker.fragment?.trackEvent(
                        "payments_options_redirection_webview_popup_viewed",
                        trackingProps
                    )
                    val commonDialogBuilder = CommonDialogBuilder(
                        context,
                        visibleFragment.CancellationDialog(cancellationMessage)
                    ).create()
                    visibleFragment.dialog = commonDialogBuilder
                    commonDialogBuilder.show()
                }
            }
            is PaymentStatusPollingFragment -> {
                /* Back is consumed while this fragment is visible. */
            }
            is NetBankingSelectBankFragment -> {
                super.onBackPressed()
            }
            is InAppPollingFragment -> visibleFragment.cancelPolling()
            is WidgetsListFragment -> {
                val currentWidgetConfig: NavWidgetConfig? = widgetHolder?.config

                val widgetData = currentWidgetConfig?.navWidgetData
                val widgetCta: CtaDetails? = widgetData?.left?.getOrNull(0)

                if (widgetCta != null) {
                    // Only a "payments_back" CTA, compared ignoring case, triggers default back.
                    // Any other CTA goes to the fragment, including one whose primary type is
                    // null.
                    if (widgetCta.primary?.type.equals("payments_back", ignoreCase = true)) {
                        super.onBackPressed()
                    } else {
                        visibleFragment.handleCta(widgetCta)
                    }
                } else {
                    super.onBackPressed()
                }
                // The stack is popped whichever branch ran above. Its last entry is never removed,
                // so a config always remains to rebind.
                if ((widgetStack?.size ?: 0) > 1) {
                    widgetStack?.removeLastOrNull()
                }
            }
            else -> super.onBackPressed()
        }

        /* Re-fetch current visible bottom-sheet fragment after back handling. */
        val currentVisibleFragment = getVisibleFragment()

        // Back may have revealed a WidgetsListFragment, so the holder is rebound to the config now
        // on top of the stack.
        if (currentVisibleFragment is WidgetsListFragment) {
            /* Rebind the nav widget to the config now on top of the stack. */
            widgetStack?.let { stack ->
                val activeConfig = stack.lastOrNull()
                activeConfig?.let {
                    widgetHolder?.bindConfig(it)
                    widgetHolder?.widgetView?.show()
                }
            }
        }

    }
}
