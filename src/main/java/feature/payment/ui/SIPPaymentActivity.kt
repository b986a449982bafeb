/*
 * Hosts the SIP payment flow on the same layout and PaymentViewModel as PaymentActivity, routing
 * uiState through PaymentNavigationHandler and message through PaymentUiEventHandler. onCreate
 * rewrites BASKET_ID and PARENT_MODULE from a deeplink_url extra before the Intent's extras become
 * the view model's Bundle. Public helpers wrap back stack clearing, navigation, external URLs,
 * analytics and dialogs behind plain methods. Back goes to the view model or to SipPaymentDialog,
 * and results either refresh the view model or finish the screen.
 */
package feature.payment.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.dialogs.CommonDialogBuilder
import app.ui.binding4.ActivityPaymentBinding
import okhttp3.HttpUrl
import payment.viewmodel.PaymentNavigationHandler
import payment.viewmodel.PaymentUiEventHandler
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory
import payment.viewmodel.SipPaymentDialog
import lists.ListUtils
import okhttp3.HttpUrl.Companion.toHttpUrl

class SIPPaymentActivity : FeatureBaseActivity() {
    internal lateinit var binding: ActivityPaymentBinding

    internal lateinit var viewModel: PaymentViewModel

    private val screenName = "InvestmentMfPayment"

    private val trackingEnabled: Boolean = true

    override fun isTrackingEnabled(): Boolean {
        return trackingEnabled
    }

    override fun getScreenName(): String {
        return screenName
    }

    internal val flowType: Int = 2

    /** Pops every payment step off the fragment back stack. */
    fun clearFragmentStack() {
        while (supportFragmentManager.popBackStackImmediate()) {
        }
    }

    fun navigateToScreen(tab: String) = navigateTo(tab)

    fun openUrlExternal(url: String, flag: Boolean) = openExternalUrl(url, flag)

    /** Logs the amount of the order that succeeded. */
    fun trackSuccessEvent(value: Double?) =
        AnalyticsHelper.track(this, "Mutual Fund Investment Successful", arrayOf(Pair("value", value)), false)

    /** A dialog with the title, the message and one positive button that runs [primaryAction]. */
    fun showDialogWithDefaults(primaryTextRes: String, secondaryText: String, primaryAction: () -> Unit) =
        CommonDialogBuilder(this) {
            title = primaryTextRes
            content = secondaryText
            setPositiveButton("Ok", action = primaryAction)
        }.create().show()

     /**
      * Unlike PaymentActivity, this calls super only in the fallback branch. 10002 with RESULT_OK
      * refetches status, and 101 or 102 with RESULT_OK refresh the basket. Every other
      * combination, such as 10002 with RESULT_CANCELED, finishes the activity.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            viewModel.fetchCurrentStatus()
        } else if ((requestCode == 101 || requestCode == 102) && resultCode == RESULT_OK) {
            try {
                // Reports any refresh failure as a debug analytics event and prints it rather than
                // letting it escape.
                if (::viewModel.isInitialized) {
                    viewModel.refreshBasketDetails()
                }
            }catch (e:Exception){
                AnalyticsHelper.track(this,"debug_payment_viewmodel_SIP_ACT", async = false)
                e.printStackTrace()
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data)
            finish()
        }
    }

    /**
     * Does not call super, so the fragment stack is left alone. The close button is shown, back is
     * hidden when one entry remains, and the flowType check picks between the view model's
     * fallback navigation and SipPaymentDialog.
     */
    override fun onBackPressed() {
        binding.imageClose.visibility = View.VISIBLE
        if (supportFragmentManager.backStackEntryCount == 1) binding.imageBack.visibility =
            View.GONE
        if (8 == flowType){
            viewModel.emitFallbackNavigation()
        } else {
            CommonDialogBuilder(this, SipPaymentDialog(this)).create().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(
            layoutInflater
        )

        setContentView(
            binding.root
        )

        // Follows the non-lumpsum branch of PaymentActivity.handleDeeplinkIntent. Index 2 of
        // httpUrl.pathSegments becomes BASKET_ID, or null if it is missing. A build failure leaves the intent
        // unchanged.
        val deeplinkUrl = intent.getStringExtra("deeplink_url")

        // An absent or empty extra, or a URL with no path segments, leaves the intent as it
        // arrived.
        if (!deeplinkUrl.isNullOrEmpty()) {
            val httpUrl : HttpUrl? = try {
                deeplinkUrl.toHttpUrl()
            } catch (exception: IllegalArgumentException) {
                null
            }

            if (httpUrl?.pathSegments?.isNotEmpty() == true) {
                // For a path /a/b/57 the third segment "57" goes to parseIntOrDefault with -1 as
                // the first argument; a two-segment path stores null.
                val mQueryParameter: String? = ListUtils.getOrNull(2, httpUrl.pathSegments) as? String
                intent.putExtra(
                    PaymentActivity.IntentFactory.BASKET_ID,
                    mQueryParameter?.let { app.common.format.parseIntOrDefault(-1, it) }
                )
                intent.putExtra(
                    PaymentActivity.IntentFactory.PARENT_MODULE,
                    PaymentActivity.IntentFactory.PARENT_TRANSACTION
                )
            }


        }

        // Clicks can arrive only after onCreate returns, so viewModel is assigned by then.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.emitNextAction()
            }
        })

        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })


        // Taken after the deeplink rewrite, so the factory sees the updated BASKET_ID and
        // PARENT_MODULE; a null extras map becomes an empty Bundle.
        val bundle = (intent?.extras ?: Bundle())

        // The third argument is always true here, whereas PaymentActivity passes false for a
        // lumpsum deeplink.
        val factory = PaymentViewModelFactory(application, bundle, true)
        viewModel = ViewModelProvider(this, factory).get(PaymentViewModel::class.java)

        viewModel.uiState.observe(this, PaymentNavigationHandler(this))
        viewModel.message.observe(this,
            Observer(PaymentUiEventHandler(this))
        )
    }
}
