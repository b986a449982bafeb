/*
 * Shows the outcome of a payment and feeds user actions back into a status view model. onCreate
 * copies query parameters from a link in the launching intent into that view model, posts an error
 * state when no source is known, registers a local receiver for status-update broadcasts, asks for
 * a first refresh, and attaches observers for state, broadcast events and notification banners.
 * One ButtonCtaListener turns the widget's button, retry, refresh, CTA and dismiss events into
 * view model calls or new state values. onDestroy unregisters the receiver, cancels the widget's
 * countdown and, when isInitialLoad is true, asks the dashboard to refresh.
 */
package feature.payment.ui.genericPayment.paymentstatus

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import app.dialogs.ScrimDialog
import app.common.format.dpToPx
import app.obrovia.CommonObroViaViewModel
import app.ui.binding4.PaymentFailedBinding
import dialogbinding.DialogActionBinding
import analytics.AnalyticsHelper
import app.data.coroutines.CommonRepository
import app.payment.continuations.PaymentRepository
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.Cta
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView
import com.raltanex.core.BaseApplication
import feature.payment.model.genericPayment.PaymentStatusState
import `in`.raltanex.R
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import paymentstatus.ConfirmationBottomSheet
import paymentstatus.DialogContentBinder
import paymentstatus.NotificationBannerObserver
import paymentstatus.PaymentStatusBroadcastHandler
import paymentstatus.PaymentStatusStateObserver
import paymentstatus.PaymentStatusViewModel
import payments.ButtonCtaListener
import app.coroutines.scopeOf as coroutineScopeOf
import app.ui.AnalyticsTracker
import app.ui.bindAndToggleVisibility
import app.common.view.LambdaViewModelFactory
import broadcast.LocalBroadcastHelper
import crash.CrashReporter
import okhttp3.HttpUrl.Companion.toHttpUrl

class PaymentsStatusActivity : FeatureBaseActivity() {
    private val screenName = "PaymentsStatus"
    override fun getScreenName() = screenName

    override fun isNavigationBarVisible() = false
    override fun shouldShowToolbar() = true

    /**
     * Inflated without a parent; if the layout lacks paymentStatusWidgetView a
     * NullPointerException naming that resource is thrown, so the !! below cannot fail. Being
     * lazy, the inflation happens on first access, in onCreate's setContentView.
     */
    val binding: PaymentFailedBinding by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_payments_status, null, false)
        val widgetView: PaymentStatusFailedWidgetView? = ViewBindings.findChildViewById(view, R.id.paymentStatusWidgetView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.paymentStatusWidgetView)
            )
        PaymentFailedBinding(view as FrameLayout, widgetView!!)
    }

    /** [paymentStatusViewModel] under the name the CTA and retry listeners use. */
    val viewModel: PaymentStatusViewModel get() = paymentStatusViewModel

    /**
     * Obtained through ViewModelProvider, so the factory lambda runs only when this activity has
     * no stored instance yet, and the same instance survives configuration changes.
     */
    val paymentStatusViewModel: PaymentStatusViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                PaymentStatusViewModel(
                    PaymentRepository.getInstance(application as BaseApplication),
                    CommonRepository.getInstance(application as BaseApplication),
                )
            },
        ).get(PaymentStatusViewModel::class.java)
    }

    /**
     * Used here only for its notification LiveData, which drives the banner observer.
     */
    internal val secondaryViewModel: CommonObroViaViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CommonObroViaViewModel(
                    CommonRepository.getInstance(application as BaseApplication),
                    getUserPrefs(),
                )
            },
        ).get(CommonObroViaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        val viewModel = paymentStatusViewModel
        // The status screen link comes either as PAYMENTS_STATUS_NAV or as a plain deeplink
        val deeplink = intent?.getStringExtra("PAYMENTS_STATUS_NAV")?.let {
            try {
                it.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: intent?.getStringExtra("deeplink_url")?.let {
            try {
                it.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        // The view model keeps its previous values unless a link was read and querySize is above
        // zero.
        if (deeplink != null && deeplink.querySize > 0) {
            // Once a link with a query is read, each of these assignments writes null when its
            // parameter is missing, rather than keeping the old value.
            viewModel.source = deeplink.queryParameter("source")
            viewModel.statusId = deeplink.queryParameter("statusId")
            val params = viewModel.deeplinkParams
            // Cleared in place, so the map holds only this link's parameters; names with missing
            // or empty values are skipped and repeated names keep their first value, e.g.
            // ?a=1&b=&a=2 stores only a=1.
            params.clear()
            try {
                for (name in deeplink.queryParameterNames) {
                    val value = deeplink.queryParameter(name)
                    if (!value.isNullOrEmpty()) {
                        params[name] = value
                    }
                }
            } catch (e: Exception) {
                CrashReporter.getInstance()
                    .recordException(IllegalArgumentException("extractQueryParamsFromDeepLink() -- $e"))
            }
            viewModel.queryParams = params
            viewModel.basketId = deeplink.queryParameter("basket_id")
            viewModel.origin = deeplink.queryParameter("origin")
            // isInitialLoad changes only when isSuccessScreen is present; then any value other
            // than true, ignoring case, including an empty one, sets it to false.
            if (deeplink.queryParameterNames.contains("isSuccessScreen")) {
                viewModel.isInitialLoad = deeplink.queryParameter("isSuccessScreen").equals("true", ignoreCase = true)
            }
        }
        // Also reached with no link at all; a null or empty source posts an error state, but setup
        // continues, including the refresh below.
        if (viewModel.source.isNullOrEmpty()) {
            viewModel.stateLiveData.value = PaymentStatusState(
                errorMessage = "Invalid params, Please try later"
            )
        }

        // Registered before the first refresh so that any later status-update broadcast triggers
        // another refresh; it stays registered until onDestroy.
        LocalBroadcastHelper.getInstance(this).registerReceiver(
            orderStatusReceiver,
            IntentFilter(INTENT_ORDER_STATUS_SCREEN_UPDATE),
        )
        binding.paymentFailedView.viewListener = viewListener

        paymentStatusViewModel.refreshPaymentStatus()

        // All three observers are bound to this activity's lifecycle.
        paymentStatusViewModel.publicStateLiveData.observe(this, PaymentStatusStateObserver(this))
        paymentStatusViewModel.broadcastEvents.observe(this, PaymentStatusBroadcastHandler(this))
        secondaryViewModel.notificationLiveData.observe(
            this,
            Observer(NotificationBannerObserver(this))
        )
    }

    /**
     * With a crossCta configured, back runs that CTA, clearing the stack unless the CTA says
     * otherwise, except when handleTechStarTrigger("back") returns true; without one the default
     * back handling applies.
     */
    override fun onBackPressed() {
        val crossCta = paymentStatusViewModel.widgetViewConfig?.widgetData?.crossCta
        if (crossCta != null) {
            if (!handleTechStarTrigger("back")) {
                paymentStatusViewModel.handleButtonCta(crossCta, crossCta.clearStack ?: true)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Lazy, so register and unregister receive the same instance.
     */
    private val orderStatusReceiver by lazy { OrderStatusReceiver(this) }

    override fun onDestroy() {
        // Only an exact true sends the dashboard refresh broadcast; null or false skip it.
        if (paymentStatusViewModel.isInitialLoad == true) {
            LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("intent_refresh_dashboard_cards"))
        }

        super.onDestroy()
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(orderStatusReceiver)

        binding.paymentFailedView.countDownTimer?.cancel()
    }

    /**
     * Listener for the failed-status widget; clicks, retries and CTAs log analytics before acting,
     * while long presses, refreshes and dismissals do not.
     */
    private val viewListener = object : ButtonCtaListener {
        override fun onButtonClicked(data: ButtonCtaData) {
            AnalyticsTracker.trackEvent(
                context = this@PaymentsStatusActivity,
                event = data.eventName,
                properties = data.eventPayload
            )

            // A "dialog" button opens a ScrimDialog built from actionDialog and does nothing when
            // actionDialog is null; any other type either waits for confirmation or runs at once.
            if (data.type == "dialog") {
                val actionDialog = data.actionDialog
                if (actionDialog != null) {
                    val dialog = ScrimDialog(
                        this@PaymentsStatusActivity,
                        false,
                        horizontalMargin = dpToPx(14, this@PaymentsStatusActivity).toInt(),
                        cornerRadius = 14,
                    )
                    val dialogBinding = DialogActionBinding.inflate(
                        dialog.layoutInflater,
                        binding.rootLayout,
                    )
                    dialog.setContentView(dialogBinding.root)
                    DialogContentBinder(
                        dialogBinding,
                        this@PaymentsStatusActivity,
                        actionDialog,
                        dialog,
                    ).let {
                        dialogBinding.content.bindAndToggleVisibility(actionDialog, it)
                    }
                    dialog.show()
                }
            } else {
                // When confirmation is required the button is parked in pendingCta and a
                // ConfirmationBottomSheet with empty arguments is shown; nothing runs here.
                if (data.confirmationBox?.shouldShow == true) {
                    paymentStatusViewModel.pendingCta = data
                    ConfirmationBottomSheet()
                        .apply { arguments = Bundle() }
                        .show(supportFragmentManager, ConfirmationBottomSheet::class.java.simpleName)
                } else {
                    // Buttons run straight from a click never clear the back stack.
                    paymentStatusViewModel.handleButtonCta(data,false)
                }
            }
        }

        // A long press goes through the same handleTechStarTrigger("back") check as back, and
        // clears the stack when the button's clearStack is null.
        override fun onButtonLongClicked(data: ButtonCtaData) {
            if (!handleTechStarTrigger("back")) {
                paymentStatusViewModel.handleButtonCta(data, data.clearStack ?: true)
            }
        }

        // Retries always run the CTA without clearing the stack and never ask for confirmation.
        override fun onButtonRetried(data: ButtonCtaData) {
            AnalyticsTracker.trackEvent(
                context = this@PaymentsStatusActivity,
                event = data.eventName,
                properties = data.eventPayload
            )
            
            paymentStatusViewModel.handleButtonCta(data,false)
        }

        override fun onRefreshRequested() {
            paymentStatusViewModel.apply {
                val refreshCta = widgetViewConfig?.widgetData?.refreshData?.cta
                // Only an "api" refresh CTA does anything; a missing or other type is ignored. A
                // missing url becomes an empty string and a missing method becomes POST, while the
                // body is data.toString(), which yields the text "null" when data is null.
                when (refreshCta?.type) {
                    "api" -> {
                        val url = refreshCta?.request?.url.orEmpty()
                        val body = refreshCta?.request?.data.toString()
                        val method = refreshCta?.request?.method ?: "POST"
                        // Here this is the status view model, because the block sits inside apply.
                        coroutineScopeOf(this).launch {
                            callRefreshApi(url, body, method)
                        }
                    }
                }
            }
        }

        override fun onCtaClicked(cta: Cta) {
            cta.onValidTrackingEvents {
                AnalyticsHelper.trackEventList(
                    context = this@PaymentsStatusActivity,
                    event = it.event,
                    properties = it.props
                )
            }

            with(paymentStatusViewModel) {
                // True only when the Android navlink is both non-null and non-empty.
                val validParams =
                    cta.request?.navlink?.android?.isNullOrEmpty() == false
                // Only nav and navlink types change state; other types are tracked and then
                // ignored.
                when (cta.type) {
                    "navlink", "nav" -> {
                        if (validParams) {
                            stateLiveData.value = PaymentStatusState(
                                navigateToNav = cta.request?.navlink?.android
                            )
                        } else {
                            stateLiveData.value = PaymentStatusState(
                                errorMessage = "Invalid parameters, please try again"
                            )
                        }
                    }
                }
            }
        }

        override fun onDismissed() {
            paymentStatusViewModel.apply {
                // processedTypes makes the r-scroll behaviour event fire once per view model
                // instance: the first dismissal records it and posts the state, and later
                // dismissals do nothing.
                if (processedTypes.contains("r-scroll").not()) {
                    processedTypes.add("r-scroll")
                    stateLiveData.value = PaymentStatusState(
                        userBehaviourEventData = "r-scroll"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The same action string is used by the receiver's filter in onCreate and by the check in
         * OrderStatusReceiver, so the two must match.
         */
        const val INTENT_ORDER_STATUS_SCREEN_UPDATE =
            "INTENT_ORDER_STATUS_SCREEN_UPDATE"
    }
}
