/*
 * Hosts the fund-transfer flow: it reads a deep link to pick a starting screen through the view
 * model, then lets two observers react to the view model's events and state. The back press is
 * routed by the top back-stack entry's name: some entries open a CTA widgets bottom sheet, others
 * finish the activity. The sheet's listener dims the root view while the sheet is showing and
 * writes a dismissed CTA back into the view model. A successful result from a US_STOCKS_SBM flow
 * may open a completion link, then finishes the activity and broadcasts a profile-widget refresh.
 */
package feature.stocks.ui.tordaria.fundtransfer

import analytics.trackContextEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import app.databinding2.ActivityFundTransferBinding
import app.common.format.appendQueryParam
import app.common.format.onActivityReady
import app.fundtransfer.FundTransferEventHandler
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.ui.isNotNullOrBlank
import app.ui.parseBooleanOrFalse
import app.ui.setViewVisible
import android.graphics.drawable.ColorDrawable
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory as ViewModelFactory

class FundTransferActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "FundTransfer"
    override fun isBackEnabled(): Boolean = true
    override fun shouldHideToolbar(): Boolean = true
    lateinit var binding: ActivityFundTransferBinding


    /**
     * Created on first access through a factory that passes the application; ViewModelProvider
     * returns the same instance for this activity across configuration changes.
     */
    val viewModel: FundTransferViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                FundTransferViewModel(application)
            },
        )
            .get(
                FundTransferViewModel::class.java,
            )
    }

    /**
     * Only RESULT_OK results whose "source" extra equals US_STOCKS_SBM, ignoring case, are
     * handled; any other result is ignored.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val source = data?.getStringExtra("source")
            if ("US_STOCKS_SBM".equals(source, true)) {
                var navLink =
                    result.data?.getStringExtra("paymentCompletionNavLink") ?: ""
                // If `navLink` is blank, no URL is opened, but the activity still finishes and the
                // broadcast still goes out; a `basket_id` extra such as "42" is appended to the
                // link as a basketId query parameter.
                if (!navLink.isNullOrBlank()) {
                    result.data?.getStringExtra("basket_id")?.let {
                        navLink = navLink.appendQueryParam("basketId", it)
                    }
                    openUrl(navLink, false)
                }
                finish()
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("intent_broadcast_refresh_profile_widgets"))
            }
        }
    }

    /**
     * Used as the back action for the ITR screen: it fires the primary CTA's tracking events and
     * shows its bottom sheet, or, when there are no CTA details, falls through to the default back
     * handling, skipping this class's override.
     */
    fun handlePrimaryCta() {
        if (viewModel.ctaDetails != null) {
            viewModel.ctaDetails?.primary?.onValidTrackingEvents {
                trackContextEvent(it.event, it.props)
            }
            showBottomSheet(
                viewModel.ctaDetails?.primary?.widgetBottomSheetData,
                this,
            )

        } else {
            super.onBackPressed()
        }
    }

    private var bottomSheet: WidgetsListBottomSheetFragment? = null

    /**
     * Nothing is shown when the screen type is null or empty or the activity is null; the instance
     * is kept in `bottomSheet` so the listener can update its state.
     */
    fun showBottomSheet(screenType: String?, activity: FragmentActivity?) {
        if (!screenType.isNullOrEmpty() && activity != null) {
            activity.onActivityReady(null)
            bottomSheet = WidgetsListBottomSheetFragment.newInstance(null, screenType, false)
            bottomSheet?.parentListener = bottomSheetListener
            bottomSheet?.show(
                activity.supportFragmentManager,
                WidgetsListBottomSheetFragment::class.java.simpleName
            )
        }
    }

    /**
     * This is a property initializer, so it is built when the activity is constructed, before
     * `showBottomSheet` can attach it.
     */
    private val bottomSheetListener = object : NoOpWidgetsListListener() {
        override fun onVisibilityChanged(isShowing: Boolean) {
            if (isShowing) showOverlay() else hideOverlay()

            if (isShowing) bottomSheet?.launchStateUpdate(false, true)
            else bottomSheet?.launchStateUpdate(true, false)


        }

        override fun consumeBack(isShowing: Boolean): Boolean {
            if (isShowing) showOverlay() else hideOverlay()
            // Always returns true, so the listener reports the back event as consumed whether the
            // sheet is showing or not.
            return true
        }

        override fun onCtaDismissedFromList(cta: Cta?) {
            // Writes the dismissed CTA, which may be null, straight into the view model's backing
            // field.
            viewModel._cta.value = cta
        }
    }

    /** Dims the screen behind the widgets sheet while it shows. */
    private fun showOverlay() {
        binding.root.foreground = ColorDrawable(0x66000000)
    }

    private fun hideOverlay() {
        binding.root.foreground = null
    }

    fun setTitle(text: String) {
        binding.tvPageTitle.text = text
        // Blank or null-like text hides the title view instead of showing an empty header.
        binding.tvPageTitle.setViewVisible(text.isNotNullOrBlank())
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // With exactly one back-stack entry, back ends the flow with RESULT_OK instead of popping
        // that entry.
        if (count == 1) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            try {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    // The top entry's name chooses the action: the ITR screen defers to
                    // `handlePrimaryCta`, the processing screen finishes without a result, and
                    // anything else pops normally.
                    when (supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name) {
                        "AutotrackITRFragment" -> handlePrimaryCta()
                        "FundTransferProcessingFragment" -> finish()
                        else -> super.onBackPressed()
                    }
                } else {
                    // With an empty back stack, the ITR fragment is looked up by tag and only gets
                    // CTA handling while it is visible.
                    val fragment =
                        supportFragmentManager.findFragmentByTag("AutotrackITRFragment")
                    if (fragment != null && fragment.isVisible) handlePrimaryCta()
                    else super.onBackPressed()

                }
            } catch (ex: Exception) {
                // Any failure while routing back is recorded in Crashlytics and swallowed, so that
                // press does nothing further.
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundTransferBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // The fourth path segment of the deep link selects the screen to open.
        intent.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.let { url ->
            val httpUrl = url.toHttpUrlOrNull()
            httpUrl?.let {
                // For example, /a/b/c/confirm_remittance?basketId=7 matches at index 3; every
                // branch also requires a non-blank basketId.
                if (httpUrl.pathSegments.size > 3 && httpUrl.pathSegments.getOrNull(3) == "confirm_remittance") {
                    if (httpUrl.querySize > 0 && !httpUrl.queryParameter("basketId").isNullOrBlank()) {
                        viewModel.onPaymentToSBMAccountSuccess(httpUrl.queryParameter("basketId") ?: "")
                    }

                }

                if(httpUrl.pathSegments.size > 3 && httpUrl.pathSegments.getOrNull(3) == "upload_bank_statement"){
                    if (httpUrl.querySize > 0 && !httpUrl.queryParameter("basketId").isNullOrBlank()) {
                        val transferId = httpUrl.queryParameter("transfer_id") ?: ""
                        val showErrorFlow = httpUrl.queryParameter("show_error_flow")
                        val flowType = httpUrl.queryParameter("flow_type") ?: ""
                        // A missing doc_type defaults to "ITR", and show_error_flow goes through
                        // `parseBooleanOrFalse`.
                        val docType = httpUrl.queryParameter("doc_type") ?: "ITR"
                        viewModel.openZalroTra(basketId = httpUrl.queryParameter("basketId") ?: "", transferId = transferId, sourceFlowType = flowType, showErrorFlow = showErrorFlow.parseBooleanOrFalse(), docType = docType)
                    }

                }

                if(httpUrl.pathSegments.size > 3 && httpUrl.pathSegments.getOrNull(3) == "remittance_flow_success"){
                    if (httpUrl.querySize > 0 && !httpUrl.queryParameter("basketId").isNullOrBlank()) {
                        viewModel.openPaymentStatus(basketId = httpUrl.queryParameter("basketId") ?: "")
                    }

                }

                if(httpUrl.pathSegments.size > 3 && httpUrl.pathSegments.getOrNull(3) == "itr_autotrack"){
                    if (httpUrl.querySize > 0 && !httpUrl.queryParameter("basketId").isNullOrBlank()) {
                        // This local holds the transfer_id query value and is passed as
                        // `transferId`; showBs is parsed the same way as show_error_flow above.
                        val showErrorFlow = httpUrl.queryParameter("transfer_id") ?: ""
                        val flowType = httpUrl.queryParameter("flow_type") ?: ""
                        val userFlowType = httpUrl.queryParameter("userFlowType") ?: ""
                        val showBs = httpUrl.queryParameter("showBs")
                        viewModel.openFetchItrScreen(basketId = httpUrl.queryParameter("basketId") ?: "", transferId = showErrorFlow, sourceFlowType = flowType, showBS = showBs.parseBooleanOrFalse(), userFlowTypeForItrScreen = userFlowType)
                    }

                }
            }

        }
        // Events go to the UI handler and state goes to the fund-transfer handler; both are bound
        // to this activity's lifecycle.
        viewModel.events.observe(this, Observer(FundTransferUiEventHandler(this@FundTransferActivity)))
        viewModel.state.observe(this, Observer(FundTransferEventHandler(this@FundTransferActivity)))

        // The back icon runs the same routing as the system back press, through a debounced
        // listener given 500 ms.
        binding.backIv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
    }

    companion object {
        /**
         * Works only after `onCreate` has assigned `binding`; calling it earlier throws because
         * the property is lateinit.
         */
        fun setProgressVisible(activity: FundTransferActivity, isVisible: Boolean) {
            if (isVisible) activity.binding.headerlayout.visibility = View.VISIBLE
            else activity.binding.headerlayout.visibility = View.GONE
        }
    }
}
