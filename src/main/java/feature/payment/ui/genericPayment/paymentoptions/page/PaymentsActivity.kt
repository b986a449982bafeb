/*
 * Runs the full-screen payment flow by placing one payment step at a time into a single fragment
 * container. onPreViewModelSetup builds the NavFragmentBinding by hand, and both the nav widget
 * holder and every fragment opened here read from that binding. The navigationListener object
 * receives each step and opens the matching fragment: bank selection, web view, status polling,
 * in-app polling or a widgets list. It passes basket id, product and lob from viewModel as
 * arguments, and gives each fragment the same listener so it can report the next step. Before
 * opening some steps it removes the earlier fragment, looked up by its class simple name used as a
 * tag. Bottom sheets and a notification banner are drawn over the current screen, and the banner
 * helper is kept so a later call or onDestroy can hide it.
 */
package feature.payment.ui.genericPayment.paymentoptions.page

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import com.raltanex.core.BaseApplication
import feature.explore.widgets.GenericPaymentBottomSheet
import feature.explore.widgets.PaymentHostActivity
import paymenthost.WidgetsListContainerListener
import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.model.genericPayment.PaymentsGenericBottomSheetData
import feature.payment.model.genericPayment.PollingPayload
import feature.payment.model.genericPayment.RedirectionEventData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import java.lang.ref.WeakReference
import `in`.raltanex.R
import app.ui.binding4.NavFragmentBinding
import app.ui.AppUtils
import app.ui.AnalyticsTracker
import app.common.view.hide
import netbanking.ui.NetBankingSelectBankFragment
import payment.inapppolling.InAppPollingFragment
import solrotor.SolroTorFragment
import payment.polling.ui.PaymentStatusPollingFragment
import app.widgets.profile.NavWidgetHolder
import app.actions.BaseActivity
import app.actions.BaseBottomSheetFragment
import app.actions.BaseFeatureFragment
import navigation.openNewFragment
import navigation.openRoot
import app.banner.notification.CommonNotificationBanner

class PaymentsActivity : PaymentHostActivity() {

    /**
     * Assigned only in onPreViewModelSetup, so reading it earlier throws
     * UninitializedPropertyAccessException; widgetHolder and openFragment both read it.
     */
    private lateinit var binding: NavFragmentBinding

    /**
     * Null until showBanner first gets banner data; each new banner replaces the helper, so this
     * holds only the most recent one.
     */
    private var bannerHelper: CommonNotificationBanner? = null

    override val shouldShowBackButton: Boolean = true

    override val pageName: String = "Payments"

    /**
     * Created empty on first access rather than when the activity is built.
     */
    override val widgetStack: ArrayDeque<NavWidgetConfig> by lazy {
        ArrayDeque()
    }

    // initialize with Lazy, we are returning a non-null object always
    override val widgetHolder: NavWidgetHolder by lazy {
        // The first access reads binding.navWidget, so it must come after onPreViewModelSetup has
        // assigned binding.
        NavWidgetHolder(binding.navWidget, PaymentPageCtaHandler(this), lifecycle)
    }

    /**
     * This same instance is handed to every fragment and sheet opened below, so their callbacks
     * all land back here.
     */
    override val navigationListener: PaymentsNavigationListener = object : PaymentsNavigationListener {

        override fun onPaymentCtaClicked(cta: PaymentsCta) {
            viewModel.onPaymentOptionClicked(
                cta = cta
            )
        }

        override fun onPaymentRequested(queryMap: HashMap<String, String>) {
            openWidgetsList(queryMap)
        }

        override fun onFormSubmitted(source: String?, queryMap: HashMap<String, String>) {
            // Hides the nav widget before the bank selection screen opens.
            widgetHolder.widgetView.hide()
            // A non-null source is used as the basket id, e.g. source "B7" gives "B7"; a null
            // source falls back to viewModel.basketId.
            val basketId = source ?: viewModel.basketId
            openFragment(
                NetBankingSelectBankFragment().apply {
                    this.navigationListener = this@PaymentsActivity.navigationListener
                    arguments = bundleOf(
                        "basket_id" to basketId,
                        "key_params" to queryMap
                    )
                }
            )
        }

        override fun openNavigation(
            basketId: String,
            webUrl: String,
            interceptUrl: String,
            fallbackNavLink: String?,
            cancellationMessage: String?,
            eventData: String?
        ) {
            // Removes the widgets list if present, so it is not left under the web screen.
            dismissWidgetsList()

            val product = viewModel.product
            val lob = viewModel.lob
            openFragment(
                SolroTorFragment().apply {
                    this.navigationListener = this@PaymentsActivity.navigationListener

                    arguments = bundleOf(
                        "basket_id" to basketId,
                        "webUrl" to webUrl,
                        "interceptUrl" to interceptUrl,
                        "fallbackNavLink" to fallbackNavLink,
                        "cancellation_message" to cancellationMessage,
                        "product" to product,
                        "lob" to lob,
                        "redirection_event_data" to eventData
                    )
                }
            )
        }

        override fun openWebView(
            basketId: String,
            fallbackNavLink: String?,
            eventData: String?
        ) {
            // If a web view fragment is present, it is removed so the polling screen does not
            // stack on top of it; commit() schedules the removal rather than running it at once.
            val webviewFragment =
                supportFragmentManager.findFragmentByTag(SolroTorFragment::class.simpleName)
            if (webviewFragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(webviewFragment)
                    .commit()
            }
            dismissWidgetsList()

            val product = viewModel.product
            val lob = viewModel.lob
            openFragment(
                PaymentStatusPollingFragment().apply {
                    arguments = bundleOf(
                        "basket_id" to basketId,
                        "fallbackNavLink" to fallbackNavLink,
                        "product" to product,
                        "lob" to lob,
                        "redirection_event_data" to eventData
                    )
                    navigationListener = this@PaymentsActivity.navigationListener
                }
            )
        }

        override fun openWithParams(queryMap: HashMap<String, String>) {
            openWidgetsList(queryMap)
        }

        override fun startPolling(payload: PollingPayload?, fallbackNavLink: String?, eventData: String?) {
            // The bank selection screen is removed before in-app polling opens, just as the web
            // view is removed in openWebView.
            val netBankingFragment =
                supportFragmentManager.findFragmentByTag(NetBankingSelectBankFragment::class.simpleName)
            if (netBankingFragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(netBankingFragment)
                    .commit()
            }
            dismissWidgetsList()

            val basketId = viewModel.basketId

            // The polling payload is turned into a JSON string by the app's parser, so the
            // fragment gets it as a plain string argument.
            val pollingScreenData =
                BaseApplication.getJsonParser().toJson(payload)

            val product = viewModel.product
            val lob = viewModel.lob

            openFragment(
                InAppPollingFragment().apply {
                    arguments = bundleOf(
                        "basket_id" to basketId,
                        "fallbackNavLink" to fallbackNavLink,
                        "pollingScreenData" to pollingScreenData,
                        "product" to product,
                        "lob" to lob,
                        "redirection_event_data" to eventData
                    )
                    navigationListener = this@PaymentsActivity.navigationListener
                }
            )
        }

        override fun showBottomSheet(genericPaymentBottomSheetData: PaymentsGenericBottomSheetData?) {
            // With no sheet data, nothing is shown and any open sheet stays as it is.
            if (genericPaymentBottomSheetData == null) {
                return
            }
            val existingFragment =
                supportFragmentManager.findFragmentByTag(GenericPaymentBottomSheet::class.java.simpleName)

            // Only a visible sheet with this tag is dismissed, so two sheets never show at once
            // under the same tag.
            if (existingFragment != null && existingFragment is GenericPaymentBottomSheet) {
                if (existingFragment.isVisible) {
                    existingFragment.dismiss()
                }
            }

            GenericPaymentBottomSheet().apply {
                bottomSheetData = genericPaymentBottomSheetData
                navigationListener = this@PaymentsActivity.navigationListener
            }.show(supportFragmentManager, GenericPaymentBottomSheet::class.java.simpleName)
        }

        override fun refreshBanks() {
            // Goes back one step through onBackPressed rather than reloading anything here.
            onBackPressed()
        }

        // Dismisses only the first visible bottom sheet it finds, and any others stay open;
        // dismissAllowingStateLoss avoids the exception plain dismiss throws after state is saved.
        override fun onClose() {
            (supportFragmentManager.fragments
                .firstOrNull { it is BaseBottomSheetFragment && it.isVisible } as BaseBottomSheetFragment?)
                ?.dismissAllowingStateLoss()
        }

        override fun showMessage(url: String) {
            AppUtils.openUrl(this@PaymentsActivity, url)
        }

        override fun openRedirection(
            basketId: String,
            intentUri: String,
            packageName: String?,
            fallbackNavLink: String?,
            infoMessage: String?,
            eventDataJson: String?,
            eventData: RedirectionEventData?
        ) {
            this@PaymentsActivity.launchRedirection(
                basketId = basketId,
                intentUri = intentUri,
                packageId = packageName,
                trackingProps = eventDataJson,
                fallbackWebNavLink = fallbackNavLink,
                source = infoMessage,
                eventData = eventData
            )
        }

        override fun showBanner(config: BannerWidgetConfig?) {
            // A banner is shown only when both config and its inner data are present; otherwise
            // the else branch hides the current one.
            val bannerData = config?.data?.data
            val activity = this@PaymentsActivity

            if (config != null && bannerData != null) {
                // Hides the previous banner before the helper is replaced, so its popup is not
                // left on screen.
                bannerHelper?.hidePopup()
                // The banner is anchored to the current fragment's view, or to the window content
                // when no fragment view exists.
                val view = getCurrentFragment()?.view ?: activity.findViewById<View>(android.R.id.content)
                AnalyticsTracker.trackEvent(
                    activity = activity,
                    eventName = config.pageInitEventName,
                    eventData = config.pageInitEventData
                )
                val pos = config.data?.position
                // Only "bottom" (in any case, e.g. "Bottom") gives Gravity.BOTTOM; any other
                // value, and a null position, gives Gravity.TOP.
                val bannerPos =
                    if (pos.equals("bottom", ignoreCase = true)) {
                        Gravity.BOTTOM
                    } else {
                        Gravity.TOP
                    }
                // The view is passed through a WeakReference, so the helper does not keep a
                // removed screen's view alive.
                bannerHelper =
                    CommonNotificationBanner(
                        WeakReference(view),
                        bannerPos,
                        bannerData,
                        0
                    )
                bannerHelper?.showPopup(null)
            } else {
                bannerHelper?.hidePopup()
            }
        }

        fun dismissWidgetsList() {
            // Does nothing if no widgets list fragment is present.
            val fragment =
                supportFragmentManager.findFragmentByTag(WidgetsListFragment::class.simpleName)

            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }

        // The first fragment becomes the container's root, later ones are added on top of it
        fun openFragment(fragment: BaseFeatureFragment) {
            if (getCurrentFragment() == null) {
                openRoot(
                    this@PaymentsActivity,
                    fragment,
                    binding.frameLayoutPayments.id
                )
            } else {
                openNewFragment(
                    this@PaymentsActivity,
                    fragment,
                    binding.frameLayoutPayments.id
                )
            }
        }

        fun openWidgetsList(queryMap: HashMap<String, String>) {
            val listener = this@PaymentsActivity
            // The query map is copied, so later changes to the caller's map do not reach the
            // fragment.
            val fragment = WidgetsListFragment.newInstance(HashMap(queryMap))

            // The container listener is set before the fragment is opened, so it is already in
            // place when the fragment starts.
            fragment.setViewContainerListener(
                WidgetsListContainerListener(listener, fragment)
            )

            openFragment(fragment)
        }

        override fun onPaymentCompleted(deepLink: String?) {
            // Passes the completion deep link, which may be null, to handlePaymentResult.
            this@PaymentsActivity.handlePaymentResult(deepLink)
        }
    }

    override fun onPreViewModelSetup() {
        // Inflated with no parent; the two required child views are then looked up one by one, and
        // a missing one fails fast with its resource name in the message.
        val root = layoutInflater.inflate(R.layout.activity_payments, null, false)

        val frameLayoutPayments =
            ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.frame_layout_payments)

        if (frameLayoutPayments == null) {
            val missingId: String =
                root.resources.getResourceName(R.id.frame_layout_payments)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val navBarViewWidgetsList =
            ViewBindings.findChildViewById<NavWidgetView>(root, R.id.nav_bar_view_widgets_list)

        if (navBarViewWidgetsList == null) {
            val missingId: String =
                root.resources.getResourceName(R.id.nav_bar_view_widgets_list)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        binding = NavFragmentBinding(
            root as LinearLayout,
            frameLayoutPayments,
            navBarViewWidgetsList
        )
        // The root is set as content only after binding is assigned, so anything reading binding
        // afterwards finds it ready.
        setContentView(root)
    }

    override fun onDestroy() {
        // Hides any banner popup before the activity is torn down.
        bannerHelper?.hidePopup()
        super.onDestroy()
    }

    companion object {
        fun createIntent(
            context: Context,
            basketId: String,
            source: String?
        ): Intent {
            return Intent(
                context,
                PaymentsActivity::class.java
            ).apply {
                // Read back when this activity starts; skip_payment_options is always false from
                // this factory.
                putExtra("basket_id", basketId)
                putExtra("source", source)
                putExtra("skip_payment_options", false)
            }
        }
    }
}
