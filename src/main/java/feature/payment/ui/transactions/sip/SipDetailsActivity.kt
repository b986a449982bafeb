/*
 * Screen that loads one SIP by its registration number and shows its details and payment history.
 * The user can also cancel the SIP from here. onCreate binds the views, starts fetchSipDetails on
 * the view model's scope and observes detail and list. onSipDetailsState fills the views and
 * stores sip, and onCancelSipState fetches the details again after a successful cancel. The cancel
 * button opens a confirmation dialog whose Yes button runs CancelSipAction, which reads sip and
 * getSipRegNo back from this activity. Because sip is lateinit, anything that reads it must wait
 * for the first successful details state.
 */
package feature.payment.ui.transactions.sip

import transaction.fetchSipDetails
import app.coroutines.ViewModelScopes
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.click2.SheetClickListener
import app.dialogs.CommonDialogBuilder
import app.ui.binding.CardClickListener
import `in`.raltanex.R
import analytics.AnalyticsHelper
import feature.payment.model.transactions.SipDetails
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import transaction.TransactionViewModel
import app.common.format.formatRupeeDefault
import app.common.format.showToastOnUi
import app.resource.UiState
import com.raltanex.common.model.BaseResponse
import feature.payment.model.transactions.DataX
import ui.sip.history.SipHistoryAdapter

class SipDetailsActivity : FeatureBaseActivity() {
    /**
     * Set only by a successful details state. Until then reading it throws, which is why the
     * cancel click checks isInitialized first.
     */
    lateinit var sip: SipDetails
    private val screenName = "InvestmentsMfSipDetail"
    private val sellTxnTitle = "Mf Sell Txn"
    /**
     * Used for the cancel dialog text and analytics. It stays empty until the details load.
     */
    var fundName: String = ""

    /**
     * Reports the sell-transaction title as the feedback page, not the screen name.
     */
    override val feedbackPage: String?
        get() = sellTxnTitle

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the instance
     * survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TransactionViewModel::class.java) }
    /**
     * Assigned in onCreate by bindViews before any other code touches the views.
     */
    lateinit var binding: CardClickListener

    fun shouldTrackScreen(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * A single adapter for the activity, created on first access from onSipDetailsState. Every
     * successful load replaces its items.
     */
    val sipDependency by lazy(SipDependencyFactory)

    // Takes the registration number from the fourth path segment of a deep link, else from the intent extra.
    fun getSipRegNo(): Int {
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            val url: HttpUrl? = deeplinkUrl.toHttpUrlOrNull()
            if (url != null) {
                val pathSegment = url.pathSegments
                // Example: the path /a/b/c/12345 gives segments [a, b, c, 12345] and returns
                // 12345. A non-numeric fourth segment returns -1 and does not fall back to the
                // extra.
                if (pathSegment.size > 3 && pathSegment[3].isNotEmpty()) {
                    return pathSegment[3].toIntOrNull() ?: -1
                }
            }
        }
        // Reached when there is no deep link, it does not parse, or it has fewer than four
        // segments. Returns -1 when the extra is absent.
        return intent.getIntExtra("sipRegNo", -1)
    }

    /**
     * Supplies an empty SipHistoryAdapter to the lazy sipDependency.
     */
    private object SipDependencyFactory : Lambda<SipHistoryAdapter>(0), Function0<SipHistoryAdapter> {
        override fun invoke(): SipHistoryAdapter {
            return SipHistoryAdapter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. bindViews then wraps the root, which must be a FrameLayout.
        val layout = layoutInflater.inflate(R.layout.activity_sip_details, null, false)
        binding = bindViews(layout)

        setContentView(binding.root)
        setSupportActionBar(binding.sipDetailsToolbar)
        // The icon is mutated before tinting so the color filter does not change a shared
        // drawable. The !! throws if the toolbar has no overflow icon.
        val upArrow = binding.sipDetailsToolbar.overflowIcon!!.mutate()
        val filterColor = ContextCompat.getColor(this, R.color.colorPrimary)
        upArrow.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY)
        binding.sipDetailsToolbar.overflowIcon = upArrow
        binding.sipDetailsToolbar.setNavigationOnClickListener(SheetClickListener(this, 8))
        binding.cancelSipLayout.setOnClickListener {
            // Ignores taps before the first successful load, because the dialog and the analytics
            // both read sip.
            if (!::sip.isInitialized) return@setOnClickListener
            val onMessage = CancelSipDialog(this)
            CommonDialogBuilder(this, onMessage).create().show()
            AnalyticsHelper.track(
                this, "cancel SIP clicked", arrayOf(
                    Pair("fund name", fundName),
                    Pair("folio number", sip.folioNo ?: "-1"),
                    Pair("next sip date", sip.nextSipDate.toString())
                ), false
            )
        }

        // This loader is hidden by either branch of onSipDetailsState.
        showLoading()
        val sipRegNo = getSipRegNo()
        viewModel.run {
            ViewModelScopes.scopeOf(this).launch {
                fetchSipDetails(sipRegNo)
            }
        }
        // Both observers are bound to this activity as their lifecycle owner.
        viewModel.detail.observe(this) { onSipDetailsState(it) }
        // States from list are handled as cancel outcomes by onCancelSipState.
        viewModel.list.observe(this) { onCancelSipState(it) }

    }

    /**
     * Shows the loaded SIP: fund, folio, ids, amount, dates, mandate, bank account, status message
     * and the payment history. A failure hides the loader and shows the error.
     */
    internal fun onSipDetailsState(state: UiState<DataX>) {
        when (state) {
            is UiState.Success -> {
                hideLoading()
                // Assigning sip here is what enables the cancel button.
                sip = state.data.sipDetails
                fundName = sip.fundName
                binding.run {
                    sipFundNameDetails.text = sip.fundName
                    sipFolioNumberView.text = sip.folioNo
                    sipId.text = sip.id.toString()
                    sipAmount.text = sip.amount.formatRupeeDefault()
                    createdDateView.text = sip.startedOn
                    nextSipDueDate.text = sip.nextSipDate
                    previousSipView.text = sip.lastSipDate
                    mandateIdView.text = sip.mandateNum
                    bankName.text = sip.bankDetails.bankName
                    bankAccount.text = sip.bankDetails.accountNumber
                    transactionStatus.text = sip.message
                    // The same lazy adapter instance is attached again on every success.
                    historyRecycler.adapter = sipDependency
                }
                // Clearing and then adding replaces the whole history, so a reload after a cancel
                // shows no duplicate rows. notifyDataSetChanged then redraws every row.
                sipDependency.items.clear()
                sipDependency.items.addAll(state.data.transactionHistory)
                sipDependency.notifyDataSetChanged()
            }
            is UiState.Failure -> {
                hideLoading()
                FeatureBaseActivity.showSimpleErrorAlert(this, state.message)
            }
            else -> {}
        }
    }

    /**
     * A cancelled SIP shows the server's message and reloads the details, which then carry the
     * new status. A failure hides the loader and shows the error.
     */
    internal fun onCancelSipState(state: UiState<BaseResponse>) {
        when (state) {
            is UiState.Success -> {
                // Only a non-blank server message is shown as a toast.
                state.data.message?.takeIf { it.isNotBlank() }?.let { showToastOnUi(it, 0) }
                // The loader raised by CancelSipAction stays up during this refetch, and the
                // details success branch hides it.
                ViewModelScopes.scopeOf(viewModel).launch {
                    // getSipRegNo is read again, so the same registration number used at start is
                    // fetched.
                    viewModel.fetchSipDetails(getSipRegNo())
                }
            }
            is UiState.Failure -> {
                hideLoading()
                FeatureBaseActivity.showSimpleErrorAlert(this, state.message)
            }
            else -> {}
        }
    }

    // Looks up every view of the layout; a missing one ends in an exception naming its id.
    private fun bindViews(view: View): CardClickListener {
        // id always holds the view currently being looked up, so the exception after the run block
        // names the first one that is missing.
        var id = R.id.SIPfolioNumberView
        run {
            // return@run leaves the block at the first missing view and falls through to the
            // throw.
            val sipFolioNumberView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.SIPfundNameDetails
            val sipFundNameDetails = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.attachBankLabel
            // Title and label views are checked for presence but not kept in the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.bankAccount
            val bankAccount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.bankName
            val bankName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cancelSipLayout
            val cancelSipLayout = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.createdDateView
            val createdDateView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.createdOnTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.folioIdTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.historyRecycler
            val historyRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.labelSipHistory
            val labelSipHistory = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.mandateIDView
            val mandateIdView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.mandateIdTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.nextSIPdueDate
            val nextSipDueDate = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.previousSIPTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.previousSIPView
            val previousSipView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.sipAmount
            val sipAmount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.sipDetailsToolbar
            val sipDetailsToolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@run
            id = R.id.sipID
            val sipId = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.transactionStatus
            val transactionStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Reached only when every lookup succeeded. The cast fails if the layout's root is not
            // a FrameLayout.
            return CardClickListener(
                view as FrameLayout, sipFolioNumberView, sipFundNameDetails, bankAccount, bankName,
                cancelSipLayout, createdDateView, historyRecycler, labelSipHistory, mandateIdView,
                nextSipDueDate, previousSipView, sipAmount, sipDetailsToolbar, sipId,
                transactionStatus
            )
        }
        // Example: if historyRecycler is missing, id still equals R.id.historyRecycler here, so
        // that view's resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Fills the confirmation dialog. The content names the fund, Yes runs CancelSipAction on the
     * activity, and No gets no action here.
     */
    private class CancelSipDialog(private val activity: SipDetailsActivity) : Lambda<Unit>(1), Function1<CommonDialogBuilder, Unit> {
        override fun invoke(builder: CommonDialogBuilder) {
            builder.run {
                content = "Are you sure you want to cancel the SIP for : ${activity.fundName}"
                setPositiveButton("Yes", action = CancelSipAction(activity))
                setNegativeButton("No")
            }
        }
    }
}
