/*
 * Shows one order's details. It decides from a deeplink URL or intent extras which id to load and
 * how to label it, then asks MfTransactionsDetailViewModel to fetch. It rebinds the screen
 * whenever that view model's LiveData emits. Flags set in onCreate (isTransactionDetailsPage,
 * isBasketId, isRobo) decide which argument slot refreshDetails fills with the id. CTA clicks come
 * in through TransactionDetailListener, may first be confirmed in a dialog, and are then
 * dispatched by action id. Help clicks stack FAQ fragments in orderContainer, which onBackPressed
 * pops before leaving and possibly broadcasting a refresh.
 */
package feature.payment.ui.transactions.order.detail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.common.format.FragmentNavigator
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import app.dialogs.CommonDialogBuilder
import app.help.ButtonsViewModel
import app.help.FaqDetailFragment
import app.help.FaqListFragment
import app.help.TransactionDetailListener
import app.net.WebUrl
import order.detail.MfTransactionsDetailViewModel
import order.detail.OrderDetailsMessageHandler
import order.detail.fetchNewTransactionDetailJob
import order.detail.performCtaApiCallJob
import order.detail.performCtaGetCallJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.HelpData
import feature.payment.ui.PaymentActivity
import `in`.raltanex.R

class OrderDetailsActivity :
    FeatureBaseActivity(),
    TransactionDetailListener {

    private val title = "InvestmentsMfSwitchTransaction"
    override val feedbackPage: String? = "Switch Txn"

    /**
     * This is built on first access and held by the activity's ViewModelStore, so it survives
     * configuration changes.
     */
    val orderViewModel: MfTransactionsDetailViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                MfTransactionsDetailViewModel(application)
            }
        ).get(
            MfTransactionsDetailViewModel::class.java
        )
    }

    /**
     * Its eventStream is handled by OrderDetailsMessageHandler, which is wired up in onCreate.
     */
    private val detailsViewModel: ButtonsViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                ButtonsViewModel(application)
            }
        ).get(ButtonsViewModel::class.java)
    }
    private var isTransactionDetailsPage = false
    private var isBasketId = false
    private var isRobo = false
    /**
     * onCreate overwrites this "0" default with the id parsed from the deeplink, or with the
     * "transactionId" extra, which may be null.
     */
    private var transactionId: String? = "0"
    private var installmentNo: String? = null
    /**
     * This is only read in onBackPressed, where it decides whether a refresh broadcast is sent.
     */
    var shouldBroadcastRefresh = false
    /**
     * onCreate replaces section and filter with the deeplink values, and they stay null when those
     * keys are absent.
     */
    private var section: String? = ""
    private var filter: String? = ""

    private var clearBackStackFlag: String? = null

    override fun isTrackingEnabled(): Boolean = true

    override fun isBottomWidgetEnabled(): Boolean = false

    override fun onBackPressed() {
        // The broadcast goes out only when no fragment is stacked, so popping a help fragment
        // never triggers it.
        if (this.supportFragmentManager.backStackEntryCount == 0) {
            if (shouldBroadcastRefresh) {
                // Null section or filter values are sent as empty strings.
                val map = hashMapOf("section" to (section ?: ""), "filter" to (filter ?: ""))
                LocalBroadcastHelper.getInstance(
                    this@OrderDetailsActivity
                ).sendBroadcast(
                    Intent("MF_TRANSACTION_REFRESH").putExtra("broadcast_data", map)
                )
            }
        }
        when {
            // The order of checks matters: "false" finishes the activity even while help fragments
            // are stacked.
            this.clearBackStackFlag == "false" -> {
                finish()
            }
            this.supportFragmentManager.backStackEntryCount > 0 -> {
                this.supportFragmentManager.popBackStack()
            }
            // When both keys are missing from deeplinkParams, the user goes to the dashboard
            // rather than back.
            section == null && filter == null -> {
                navigateTo("dashboard")
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun getScreenName(): String = title

    private var notificationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // Example: a path of [orders, 0123] with query isBasketId=true yields "123" and sets
        // isBasketId. The path [transaction-details-page] sets the page flag and yields null. A
        // non-numeric second segment also yields null. Every null falls back to the
        // "transactionId" extra.
        transactionId = (
            intent.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.let { deeplinkUrl ->
                try {
                    WebUrl.Builder().apply { parse(null, deeplinkUrl) }.build()
                } catch (ex: IllegalArgumentException) {
                    null
                }?.run {
                    if (pathSegments.isNotEmpty() && pathSegments[0].isNotEmpty() && pathSegments[0] == "transaction-details-page") {
                        isTransactionDetailsPage = true
                        null
                    } else {
                        if (pathSegments.size > 1 && pathSegments[1].isNotEmpty()) {
                            isBasketId =
                                queryParameter("isBasketId") == "true"
                            isRobo =
                                queryParameter("isRobo") == "true"
                            installmentNo =
                                queryParameter("instalmentNo")

                            notificationId = queryParameter("notificationId")
                            // Parsing through toIntOrNull normalises the id, so "0123" becomes
                            // "123", and rejects values such as "abc".
                            pathSegments[1].toIntOrNull()?.toString()
                        } else {
                            null
                        }
                    }
                }
            }
            ) ?: intent?.getStringExtra("transactionId")
        val queryParams = deeplinkParams

        section = queryParams["section"]
        filter = queryParams["filter"]
        clearBackStackFlag = queryParams["clearBackStack"]

        // The intent extra wins only when present; otherwise the flag parsed from the deeplink is
        // kept.
        isBasketId = intent?.getBooleanExtra(
            "isBasketId",
            isBasketId
        ) ?: isBasketId
        // The extra key here is "installment no", while the deeplink uses the query name
        // "instalmentNo".
        installmentNo = intent?.getStringExtra("installment no") ?: installmentNo
        // Fetching before the observers attach loses nothing, because an observed LiveData
        // delivers its latest value once this activity is started.
        refreshDetails()

        // Each emission is bound by a new OrderDetailsBinder.
        orderViewModel.transactionDetailsLiveData.observe(this) { state ->
            OrderDetailsBinder().bind(this, state)
        }
        orderViewModel.baseResponseLiveData.observe(this) { state ->
            BaseResponseCtaBinder().bind(this, state)
        }

        // One handler instance is created here and reused for every event.
        detailsViewModel.eventStream.observe(
            this,
            OrderDetailsMessageHandler(this)::invoke
        )
    }

    fun refreshDetails() {
        // Precedence is: details page, then basket, then robo, then plain transaction. The
        // resolved id fills exactly one of transactionId, basketId or algoOrderId.
        if (isTransactionDetailsPage) orderViewModel.viewModelScope.launch { orderViewModel.fetchNewTransactionDetailJob(deeplinkParams) } else {
            if (isBasketId) {
                orderViewModel.fetchTransactionDetailsData(transactionId = null, instalmentNo = installmentNo, basketId = transactionId, algoOrderId = null, notificationId = notificationId)
            } else if (isRobo) {
                orderViewModel.fetchTransactionDetailsData(transactionId = null, instalmentNo = installmentNo, basketId = null, algoOrderId = transactionId, notificationId = notificationId)
            } else {
                orderViewModel.fetchTransactionDetailsData(transactionId = transactionId, instalmentNo = installmentNo, basketId = null, algoOrderId = null, notificationId = notificationId)
            }
        }
    }

    /**
     * Action 1 calls the API, choosing between the two jobs by whether data is present; a null
     * apiEndPoint does nothing. Action 2 opens a URL, and actions 3 to 5 open payment. Any other
     * id is ignored.
     */
    internal fun handleCtaAction(ctaData: CtaTransactions) {
        when (ctaData.ctaActionId) {
            1 -> {
                if (ctaData.apiEndPoint != null && ctaData.data != null) {
                    orderViewModel.viewModelScope.launch {
                        orderViewModel.performCtaApiCallJob(
                            ctaData.apiEndPoint!!,
                            ctaData.data!!
                        )
                    }
                } else if (ctaData.apiEndPoint != null && ctaData.data == null) {
                    orderViewModel.viewModelScope.launch { orderViewModel.performCtaGetCallJob(ctaData.apiEndPoint!!) }
                }
            }
            2 -> {
                ctaData.navLink?.takeIf { it.isNotBlank() }?.let {
                    openUrl(it, false)
                } ?: showToastOnUi("navlink is empty", 0)
            }
            3, 4, 5 -> {
                startActivity(
                    PaymentActivity.IntentFactory.buildIntent(
                        this@OrderDetailsActivity,
                        ctaData.basketId?.toInt() ?: 0,
                        "PARENT_TRANSACTION"
                    )
                )
            }
        }
    }

    override fun onCtaClicked(ctaData: CtaTransactions) {
        // A CTA without an action id is dropped entirely, with no dialog.
        ctaData.ctaActionId ?: return
        // Only an explicit isShown == false skips confirmation; a null popupInfo or a null isShown
        // still shows the dialog with default texts.
        if (ctaData.popupInfo?.isShown != false) {
            val popupInfo = ctaData.popupInfo
            CommonDialogBuilder(this) {
                content = popupInfo?.content ?: "Are you sure to you want to continue?"
                setPositiveButton(
                    popupInfo?.positiveBtnTxt ?: "Yes",
                    action = {
                        handleCtaAction(ctaData)
                    }
                )
                setNegativeButton(
                    popupInfo?.negativeBtnTxt ?: "No"
                )
            }.create().show()
            // Returning here means the action runs only from the positive button, never twice.
            return
        }
        handleCtaAction(ctaData)
    }

    override fun onHelpClicked(data: HelpData) {
        // A non-null qa opens the FAQ list; otherwise the single answer opens. Both go on the back
        // stack so onBackPressed pops them first.
        if (data.qa != null) {
            val faqListFragment = FaqListFragment()
            faqListFragment.arguments = Bundle().apply {
                putParcelable("faq data", data)
            }
            FragmentNavigator.add(
                this,
                faqListFragment,
                R.id.orderContainer,
                addToBackStack = true
            )
        } else {
            val helpDetails = FaqDetailFragment()
            helpDetails.arguments = Bundle().apply {
                putParcelable("help data", data)
            }
            FragmentNavigator.add(
                this,
                helpDetails,
                R.id.orderContainer,
                addToBackStack = true
            )
        }
    }
}
