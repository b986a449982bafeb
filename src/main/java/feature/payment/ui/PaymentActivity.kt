/*
 * Hosts the mutual fund payment flow. It reads flow flags and basket extras from its Intent,
 * rewrites those extras from a deeplink URL when one is present, and builds a PaymentViewModel
 * from the resulting Bundle. Observers on the view model's uiState, message and cancelEvent
 * streams drive the screen, and showFragment swaps steps into paymentFragmentHolder. flowType and
 * isStpFlow decide whether back and close finish the screen, defer to the view model or ask for
 * confirmation through CancelOrderDialog. Results from launched screens either refresh the view
 * model or finish the activity.
 */
package feature.payment.ui

import app.coroutines.ViewModelScopes
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.dialogs.CommonDialogBuilder
import app.support.HelpCenterLauncher
import app.ui.binding4.ActivityPaymentBinding
import `in`.raltanex.R
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import payment.viewmodel.CancelMFOrderNavigation
import payment.viewmodel.CancelOrderDialog
import payment.viewmodel.fetchPaymentModes
import payment.viewmodel.MutualFundActionHandler
import payment.viewmodel.PaymentOptionsHandler
import payment.viewmodel.PaymentState
import payment.viewmodel.PaymentStateHandler
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory
import lists.ListUtils
import okhttp3.HttpUrl.Companion.toHttpUrl

class PaymentActivity : FeatureBaseActivity() {
    companion object {
        const val DEFAULT_BASKET_ID = 0

        /**
         * Reads the deeplink_url extra and rewrites BASKET_ID and PARENT_MODULE on the same
         * Intent, so the view model factory sees them later. Returns true only for the
         * lumpsum-flow path. Any other URL with path segments still gets its extras rewritten but
         * returns false. A null intent, an empty extra or an unparsable URL changes nothing.
         */
        fun handleDeeplinkIntent(intent : Intent?) : Boolean {
            if(intent == null) return false

            val deeplinkUrl = intent.getStringExtra("deeplink_url")

            if(deeplinkUrl.isNullOrEmpty()) {
                return false
            }

            // toHttpUrl throws IllegalArgumentException on text that is not an http or https URL;
            // mapping that to null sends control to the final return false.
            val httpUrl : HttpUrl? = try {
                deeplinkUrl.toHttpUrl()
            } catch (exception: IllegalArgumentException) {
                null
            }

            // The decoded path must match exactly, so a trailing slash or an extra segment misses
            // this branch. Example: path /mf-payments/options/lumpsum-flow with basket_id=42
            // passes "42" to parseIntOrDefault; without basket_id the extra becomes
            // DEFAULT_BASKET_ID, which is 0.
            if("/mf-payments/options/lumpsum-flow" == httpUrl?.toUrl()?.path) {
                val mQueryParameter = httpUrl?.queryParameter("basket_id")
                intent.putExtra(
                    IntentFactory.BASKET_ID,
                    mQueryParameter?.let { app.common.format.parseIntOrDefault(DEFAULT_BASKET_ID, it) }
                        ?: DEFAULT_BASKET_ID
                )
                intent.putExtra(IntentFactory.PARENT_MODULE, IntentFactory.PARENT_TRANSACTION)
                return true
            } else if(httpUrl?.pathSegments?.isNotEmpty() == true){
                // Uses the element at index 2 of httpUrl.pathSegments. If that element is absent or not a
                // String, BASKET_ID is written as null rather than a default.
                val mQueryParameter: String? = ListUtils.getOrNull(2, httpUrl.pathSegments) as? String
                // For a path /a/b/57 the segments are [a, b, 57], so "57" goes to
                // parseIntOrDefault with -1 as the first argument; a two-segment path stores null.
                intent.putExtra(
                    IntentFactory.BASKET_ID,
                    mQueryParameter?.let { app.common.format.parseIntOrDefault(-1, it) }
                )
                intent.putExtra(IntentFactory.PARENT_MODULE, IntentFactory.PARENT_TRANSACTION)
            }

            return false
        }
    }
    internal lateinit var binding: ActivityPaymentBinding

    internal lateinit var viewModel: PaymentViewModel

    //in case of STP Flow
    var isStpFlow = false

    //in case of SIP flow
    var isSipFlow = false

    private val screenName = "InvestmentMfPayment"

    private val trackingEnabled: Boolean = true

    override fun isTrackingEnabled(): Boolean {
        return trackingEnabled
    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Read by onBackPressed and by the close and back listeners, where values 2, 8 and 15 select
     * different behaviour. The default 2, with isStpFlow false, makes back finish at once. Nothing
     * in this class writes it after construction.
     */
    var flowType: Int = 2

    //Add a new entry for IntentFactory for each additional param
    class IntentFactory private constructor() {
        companion object {
            const val BASKET_ID = "BASKET_ID"
            const val PARENT_MODULE = "PARENT_MODULE"
            const val IS_STP_FLOW = "IS_STP_FLOW"
            const val IS_SIP_FLOW = "IS_SIP_FLOW"
            const val PARENT_TRANSACTION = "PARENT_TRANSACTION"

            /**
             * Every call writes all four extras, so readers never fall back on getBooleanExtra
             * defaults. parentModule defaults to an empty string, not to PARENT_TRANSACTION.
             */
            fun buildIntent(context: Context, basketId: Int, parentModule: String = "", isStpFlow : Boolean = false, isSipFlow : Boolean = false): Intent {
                val intent = Intent(context, PaymentActivity::class.java)
                intent.putExtra(BASKET_ID, basketId)
                intent.putExtra(PARENT_MODULE, parentModule)
                intent.putExtra(IS_STP_FLOW, isStpFlow)
                intent.putExtra(IS_SIP_FLOW, isSipFlow)
                return intent
            }

            // Redeem flows open the payment screen by the request id (the redeem order's basket id);
            // the caller names its flow either as transactionType or as source. Callers pass these by
            // name; requestId comes first so positional (context, basketId, ...) calls stay unambiguous.
            fun buildIntent(requestId: Int, context: Context, transactionType: String = "", source: String = transactionType): Intent =
                buildIntent(context, basketId = requestId, parentModule = source)
        }
    }

    /**
     * Creates fragmentClass through its no-argument constructor, so any class passed here needs
     * one; the bundle becomes the new fragment's arguments.
     */
    fun <T : BaseFeatureFragment> showFragment(
        fragmentClass: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        isResponseFragment: Boolean
    ) {
        val manager = this.supportFragmentManager
        val fragment = fragmentClass.newInstance()
        fragment.arguments = bundle
        hideKeyboard()
        // For a result step the whole stack is cleared first, so back cannot return into finished
        // steps. popBackStackImmediate returns false once nothing is left, which ends the empty
        // loop.
        if (isResponseFragment && manager.backStackEntryCount > 0) {
            // pop every entry off the back stack
            while (manager.popBackStackImmediate()) {
            }
        }

        if (addToBackStack) {
            FragmentNavigator.navigate(this, fragment, R.id.paymentFragmentHolder)
        } else {
            // Added without addToBackStack, so this step does not raise backStackEntryCount; it is
            // tagged with the fragment class's simple name.
            manager.beginTransaction().let {
                it.add(R.id.paymentFragmentHolder, fragment, fragment.javaClass.simpleName)
                it.commit()
            }
        }
    }

    /**
     * Checked only when a result with request code 9999 arrives: true finishes the activity, false
     * keeps it open.
     */
    var finishOnResult = false
    /**
     * Sends one view event whose mf_order_type is SIP when isSipFlow is set and One Time
     * otherwise; a null paymentType is passed through as is.
     */
    fun trackPaymentScreen(paymentType: String?) {
        when(isSipFlow){
            true ->  AnalyticsHelper.track(this, "mf_payment_screen_viewed"
                    ,"mf_order_type" to "SIP"
                    ,"mf_payment_type" to paymentType, async = true)
            else ->  AnalyticsHelper.track(this, "mf_payment_screen_viewed"
                    ,"mf_order_type" to "One Time"
                    ,"mf_payment_type" to paymentType, async = true)
        }
    }

    /**
     * Request codes are matched in order. 10002 with RESULT_OK refetches status, 101 or 102 with
     * RESULT_OK refresh the basket, and 9999 finishes only if finishOnResult is set. Anything else
     * finishes, including 10002 or 101 returning RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            viewModel.fetchCurrentStatus()
        } else if ((requestCode == 101 || requestCode == 102) && resultCode == RESULT_OK) {
            try {
                // Guards the lateinit viewModel. Any exception from the refresh is reported as a
                // debug analytics event and printed instead of propagating.
                if (::viewModel.isInitialized) {
                    viewModel.refreshBasketDetails()
                }
            } catch (e:Exception){
                AnalyticsHelper.track(this,"debug_payment_viewmodel_SIP_ACT", async = false)
                e.printStackTrace()
            }
        } else if (requestCode == 9999) {
            if (finishOnResult) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Does not call super, so the system never pops the fragment stack here. The close button is
     * shown, and back is hidden when one entry remains. flowType 2 outside STP finishes, 8 hands
     * navigation to the view model, and every other case asks for confirmation.
     */
    override fun onBackPressed() {
        binding.imageClose.visibility = View.VISIBLE
        if (supportFragmentManager.backStackEntryCount == 1) binding.imageBack.visibility =
            View.GONE
        if (2 == flowType && !isStpFlow){
            finish()
        } else if (8 == flowType){
            viewModel.emitFallbackNavigation()
        } else {
            // doItLater is false only for flowType 15 outside STP; for example, flowType 15 with
            // isStpFlow true gives true, and so does any other flowType.
            CommonDialogBuilder(
                this,
                CancelOrderDialog(
                    this,
                    doItLater = !(15 == flowType && !isStpFlow)
                )
            ).create().show()
        }
    }

    /**
     * Created on first use, which is the first help button click.
     */
    private val analytics by lazy { HelpCenterLauncher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(
            layoutInflater
        )

        setContentView(
            binding.root
        )

        // Read before handleDeeplinkIntent, which never sets these flags, so a deeplink intent
        // keeps both false unless the caller supplied them.
        isStpFlow = intent.getBooleanExtra(PaymentActivity.IntentFactory.IS_STP_FLOW,false)
        isSipFlow = intent.getBooleanExtra(PaymentActivity.IntentFactory.IS_SIP_FLOW,false)

        // Must run before intent.extras is read below, because it writes BASKET_ID and
        // PARENT_MODULE into the intent whose extras the view model factory receives.
        val isDeeplinkFlow = handleDeeplinkIntent(intent)

        ViewUtils.hide(binding.helpButton)

        ViewUtils.hide(binding.imageClose)
        // Clicks can arrive only after onCreate returns, by which time viewModel is assigned.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if(2 == flowType && !isStpFlow)
                    AnalyticsHelper.track(this@PaymentActivity,"MF_Lumpsum_Payment_Page_cross", async = false)
                viewModel.emitNextAction()
            }
        })

        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                if(2 == flowType && !isStpFlow)
                    AnalyticsHelper.track(this@PaymentActivity,"MF_Lumpsum_Payment_Page_back", async = false)
                onBackPressed()
            }
        })

        binding.helpButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                analytics.openHelpCenter("general", "page" to "Payment_Home")
            }
        })

        val bundle = (intent?.extras ?: Bundle())

        // The third argument is false for the lumpsum deeplink, which starts fetchPaymentModes
        // itself below, and true otherwise.
        val factory = PaymentViewModelFactory(application, bundle, !isDeeplinkFlow)
        viewModel = ViewModelProvider(this, factory).get(PaymentViewModel::class.java)

        viewModel.uiState.observe(this, PaymentStateHandler(this))
        viewModel.message.observe(this, Observer(MutualFundActionHandler(this)))
        viewModel.cancelEvent.observe(this, CancelMFOrderNavigation(this))

        // Only the lumpsum deeplink observes paymentOptions. It then launches fetchPaymentModes in
        // the view model's scope and sets the UI state to CurrentFragment(2).
        if (isDeeplinkFlow) {
            viewModel.paymentOptions.observe(this, Observer(PaymentOptionsHandler(this)))
        }
        if (isDeeplinkFlow) {
            ViewModelScopes.scopeOf(viewModel).launch { viewModel.fetchPaymentModes() }
            viewModel.mutableUiState.setValue(PaymentState.CurrentFragment(2))
        }
    }

    /**
     * The new intent's extras are rewritten, but setIntent is not called and the view model is not
     * rebuilt; only the fetch and state reset below react to a lumpsum deeplink.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isDeeplinkFlow = handleDeeplinkIntent(intent)

        if (isDeeplinkFlow) {
            ViewModelScopes.scopeOf(viewModel).launch { viewModel.fetchPaymentModes() }
            viewModel.mutableUiState.setValue(PaymentState.CurrentFragment(2))
        }
    }
}
