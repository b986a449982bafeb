/*
 * Hosts payment widget lists as bottom sheets over this activity and hands the other payment steps
 * to PaymentsActivity. Most hand-offs store a PaymentsActivityIntentData, tagged with a flow type
 * string, in viewModel.repository.paymentRepository.store, start PaymentsActivity with basket id
 * and source, and then call finishAfterTransition. The store entry carries the step details such
 * as URLs or polling data, while the intent carries only the ids. Banner, bottom sheet and bank
 * refresh calls do nothing in this host, and onClose finishes it. A single Sheet listener serves
 * every sheet: it refreshes the sheet or sets its background, and routes CTAs to viewModel.
 */
package feature.payment.ui.genericPayment.paymentoptions.page

import android.content.Intent
import app.deeplink.PaymentsActivityIntentData
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import feature.explore.widgets.PaymentHostActivity
import feature.payment.model.genericPayment.PaymentsGenericBottomSheetData
import feature.payment.model.genericPayment.PollingPayload
import feature.payment.model.genericPayment.RedirectionEventData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import app.widgets.profile.NavWidgetHolder
import app.ui.AppUtils

class PaymentsBottomSheetActivity : PaymentHostActivity() {
    override val shouldShowBackButton: Boolean = true

    override val pageName: String = "PaymentsBottomSheetActivity"

    /**
     * Both are null because this host has no nav widget and keeps no widget stack.
     */
    override val widgetStack: ArrayDeque<NavWidgetConfig>? = null

    override val widgetHolder: NavWidgetHolder? = null

    override val navigationListener: PaymentsNavigationListener = object : PaymentsNavigationListener {

        override fun openWithParams(queryMap: HashMap<String, String>) {
            // The extra keyed "PaymentsBottomSheetActivity" holds a ready widget response. When it
            // is non-empty, the sheet is built from it and queryMap is not passed.
            val type = intent.getStringExtra("PaymentsBottomSheetActivity")

            val widgetsListListener = widgetListener

            if (!type.isNullOrEmpty()) {
                WidgetsListBottomSheetFragment.newInstance(queryParams = null, widgetResponse = type)
                    .apply {
                        parentListener = widgetsListListener
                        show(
                            supportFragmentManager,
                            WidgetsListBottomSheetFragment::class.java.simpleName
                        )
                    }
            } else {
                // Shimmer is on only when showShimmer equals "true" in any case, e.g. "TRUE" turns
                // it on; a missing key compares null, which gives false.
                WidgetsListBottomSheetFragment.newInstance(
                    queryParams = queryMap,
                    showShimmer = queryMap["showShimmer"].equals("true", ignoreCase = true)
                ).apply {
                    parentListener = widgetsListListener
                    show(
                        supportFragmentManager,
                        WidgetsListBottomSheetFragment::class.java.simpleName
                    )
                }
            }

            // A non-empty page parameter becomes viewModel.source, which the later hand-offs pass
            // as the source extra.
            val page = queryMap["page"]
            if (!page.isNullOrEmpty()) {
                viewModel.source = page
            }
        }

        override fun onPaymentRequested(queryMap: HashMap<String, String>) {
            // The widget page flow takes its basket id from viewModel rather than from a
            // parameter.
            viewModel.repository.paymentRepository.store.navigationData = PaymentsActivityIntentData(
                flowType = "payments_containerised_widget_page",
                queryMap = queryMap
            )
            startActivity(
                PaymentsActivity.createIntent(
                    context = this@PaymentsBottomSheetActivity,
                    basketId = viewModel.basketId,
                    source = viewModel.source
                )
            )
            finishAfterTransition()
        }

        override fun openNavigation(
            basketId: String,
            webUrl: String,
            interceptUrl: String,
            fallbackNavLink: String?,
            cancellationMessage: String?,
            eventData: String?
        ) {
            // The URLs, cancellation message and event data travel only in the stored entry; the
            // intent carries just the basket id and source.
            viewModel.repository.paymentRepository.store.navigationData = PaymentsActivityIntentData(
                flowType = "generic_payment_webview_screen",
                basketId = basketId,
                webUrl = webUrl,
                interceptUrl = interceptUrl,
                fallbackNavLink = fallbackNavLink,
                cancellationMessage = cancellationMessage,
                redirectionEventData = eventData
            )
            startActivity(
                PaymentsActivity.createIntent(
                    context = this@PaymentsBottomSheetActivity,
                    basketId = basketId,
                    source = viewModel.source
                )
            )
            finishAfterTransition()
        }

        override fun openWebView(
            basketId: String,
            fallbackNavLink: String?,
            eventData: String?
        ) {
            // Polling after a web step stores the fallback link and event data, and reuses the
            // given basket id in the intent.
            viewModel.repository.paymentRepository.store.navigationData = PaymentsActivityIntentData(
                flowType = "generic_payment_polling_screen",
                basketId = basketId,
                fallbackNavLink = fallbackNavLink,
                redirectionEventData = eventData
            )
            startActivity(
                PaymentsActivity.createIntent(
                    context = this@PaymentsBottomSheetActivity,
                    basketId = basketId,
                    source = viewModel.source
                )
            )
            finishAfterTransition()
        }

        override fun onFormSubmitted(source: String?, queryMap: HashMap<String, String>) {
            // Here the stored basketId is the raw source, which may be null, unlike the other
            // flows that store or pass a real basket id.
            viewModel.repository.paymentRepository.store.navigationData = PaymentsActivityIntentData(
                flowType = "net_banking_bank_selection_screen",
                basketId = source,
                queryMap = queryMap
            )
            // Unlike the other hand-offs, this builds the intent directly rather than through
            // createIntent. It sets intent_navigation_data from source and basket_id from
            // source (else viewModel.basketId), and sets no skip_payment_options extra.
            startActivity(
                Intent(
                    this@PaymentsBottomSheetActivity,
                    PaymentsActivity::class.java
                ).apply {
                    putExtra("intent_navigation_data", source)
                    putExtra("basket_id", source ?: viewModel.basketId)
                }
            )
            finishAfterTransition()
        }

        // Left empty, so banners are never shown in this host.
        override fun showBanner(config: BannerWidgetConfig?) {
        }

        override fun onClose() {
            // Finishes the whole activity instead of dismissing a single sheet as PaymentsActivity
            // does.
            finish()
        }

        override fun refreshBanks() {
        }

        override fun startPolling(payload: PollingPayload?, fallbackNavLink: String?, eventData: String?) {
            // The polling payload is stored as an object, whereas PaymentsActivity passes it to
            // its fragment as a JSON string.
            viewModel.repository.paymentRepository.store.navigationData = PaymentsActivityIntentData(
                flowType = "payments_in_app_polling_screen",
                pollingScreenData = payload,
                fallbackNavLink = fallbackNavLink,
                redirectionEventData = eventData
            )
            startActivity(
                PaymentsActivity.createIntent(
                    context = this@PaymentsBottomSheetActivity,
                    basketId = viewModel.basketId,
                    source = viewModel.source
                )
            )
            finishAfterTransition()
        }

        override fun showBottomSheet(genericPaymentBottomSheetData: PaymentsGenericBottomSheetData?) {
        }

        override fun showMessage(url: String) {
            // Opens the URL through AppUtils, in the same way PaymentsActivity does.
            AppUtils.openUrl(this@PaymentsBottomSheetActivity, url)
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
            this@PaymentsBottomSheetActivity.launchRedirection(
                basketId = basketId,
                intentUri = intentUri,
                packageId = packageName,
                trackingProps = eventDataJson,
                fallbackWebNavLink = fallbackNavLink,
                source = infoMessage,
                eventData = eventData
            )
        }
    }

    /**
     * A single instance is set as parentListener on every sheet that openWithParams shows.
     */
    val widgetListener = Sheet()

    /** The listener of this activity's sheets; NoOpWidgetsListListener tells it apart by type. */
    inner class Sheet : NoOpWidgetsListListener() {
        // Refreshes the widgets only when the current fragment is a widgets-list sheet; otherwise
        // nothing happens.
        override fun onResume() {
            (getCurrentFragment() as? WidgetsListBottomSheetFragment)?.refreshWidgets()
        }

        // Applies the background when a sheet is current, and reports true whether or not a sheet
        // was found.
        override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
            (getCurrentFragment() as? WidgetsListBottomSheetFragment)?.applyBackgroundColor(config)
            return true
        }

        override fun canHandleCta(
            cta: Cta?,
            trackers: List<Any>?
        ): Boolean {
            // The CTA decision is left to viewModel, and its result tells the sheet whether the
            // CTA was handled.
            return viewModel.handleCta(cta, trackers)
        }
    }
}
