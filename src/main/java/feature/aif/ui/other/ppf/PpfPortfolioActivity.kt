/*
 * Shows a portfolio overview for PPF or NPS investments, with the asset type taken from a deep
 * link or an intent extra and passed to the view model factory. onCreate binds the layout, wires
 * click and refresh listeners, and observes the view model's LiveData streams through small
 * handler classes that update the screen. User actions arrive through the PpfView callbacks. These
 * log analytics with PPF or NPS wording, then either post TransactionEvent values to mutableEvents
 * or open bottom sheets and dialogs. The options menu, activity results and FCM messages decide
 * when details are fetched again. The nested classes are function objects used as sheet actions,
 * observers and view model lookups.
 */
package feature.aif.ui.other.ppf

import analytics.trackEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.talvirex.ToolbarAlphaListener
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.cards.HorizontalSmallCardData
import app.cards.PermissionViewData
import app.cards.SlideItemAnimator
import app.cards.setRefreshColors
import com.raltanex.common.model.DashboardCardsResponse
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.core.BaseApplication
import dashboard.card.DynamicCard
import app.binding3.PpfPortfolioBinding
import deleteaccount.DeleteAccountSheet
import app.dialogs.CommonBottomSheet
import app.dialogs.CommonDialogBuilder
import feature.aif.model.other.OtherAssetDetailData
import feature.aif.ui.other.nps.renvemex.detail.NpsDetailActivity
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.click2.NavigationClickListener
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ppf.portfolio.AdapterListUpdater
import ppf.portfolio.AddTransactionClickListener
import ppf.portfolio.CalculationClickListener
import ppf.portfolio.DeleteAccountReasonHandler
import ppf.portfolio.HeaderVisibilityUpdater
import ppf.portfolio.ManageClickListener
import ppf.portfolio.PpfViewModelFactory
import ppf.portfolio.ProjectionViewUpdater
import ppf.portfolio.RefreshHeaderBinder
import ppf.portfolio.RefreshLayoutUpdater
import ppf.portfolio.RefreshSuccessHandler
import ppf.portfolio.SummaryBinder
import ppf.portfolio.SwipeRefreshListener
import ppf.portfolio.UpdateClickListener
import app.sheets.ConfirmationBottomSheet
import transaction2.FinancialYear
import transaction2.TransactionEvent
import analytics.track
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

class PpfPortfolioActivity : FeatureBaseActivity(), PpfView {

    /**
     * A card whose tag is not a DashboardCardsResponse.Card does nothing. Otherwise its event, if
     * any, is logged, and its navLink, if any, is posted as an OpenDeepLink event.
     */
    override fun showCard(dynamicCard: DynamicCard) {
        val viewModel = viewModel
        (dynamicCard.tag as? DashboardCardsResponse.Card)?.let { card ->
            card.event?.let {
                viewModel.trackEvent(it)
            }
            card.navLink?.let {
                viewModel.mutableEvents.value = TransactionEvent.OpenDeepLink(it)
            }
        }
    }

    lateinit var binding: PpfPortfolioBinding

    // Asset type: second path segment of the deep link if there is one, else the "type" extra
    private val type: String by lazy {
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            val pathSegments = deeplinkUrl.toHttpUrlOrNull()?.pathSegments
            if (!pathSegments.isNullOrEmpty()) {
                pathSegments.getOrNull(1)?.let { return@lazy it }
            }
        }
        intent.getStringExtra("type") ?: ""
    }

    /**
     * The factory reads the lazy type, so the type is resolved from the launching intent on the
     * first view model access in onCreate.
     */
    val viewModel: PpfPortfolioViewModel by viewModels {
        PpfViewModelFactory((application as BaseApplication), type)
    }

    @get:JvmName("screenNameValue") // getScreenName() is the override below
    var screenName: String = "PpfPortfolio"

    // Set in onCreate once the asset type is known.
    override var feedbackPage: String? = null

    /**
     * Created on first use, which is the assignment to the RecyclerView in onCreate.
     */
    val adapter by lazy { OtherInvestmentAdapter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PpfPortfolioBinding.inflate(layoutInflater)

        setContentView(binding.root)

        with(binding.swipeRv) {
            setRefreshColors(this)
        }
        with(binding.rv) {
            // Qualified with the activity because inside with(binding.rv) a bare adapter would
            // refer to the RecyclerView's own adapter property.
            adapter = this@PpfPortfolioActivity.adapter
            layoutManager = LinearLayoutManager(this@PpfPortfolioActivity)
            itemAnimator = SlideItemAnimator()
        }

        binding.swipeRv.setOnRefreshListener(SwipeRefreshListener(this))

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 6))


        binding.appBar.addOnOffsetChangedListener(
            ToolbarAlphaListener(
                binding,
                1
            )
        )

        // Any type other than "ppf", including an empty one, gets the NPS feedback page.
        feedbackPage = if (type == "ppf") "ppf_homepage" else "nps_homepage"
        // Until this runs, getScreenName returns the default "PpfPortfolio"; from here it reports
        // the title that the view model supplies.
        screenName = "${viewModel.getAssetTitle()} Overview Screen"

        binding.otherAssetProjection.calculationText.setOnClickListener(CalculationClickListener(this))

        binding.addPortfolio.setOnClickListener(AddTransactionClickListener(this))

        binding.managePortfolio.setOnClickListener(ManageClickListener(this))

        binding.btUpdate.setOnClickListener(UpdateClickListener(this))

        // Each stream is observed with the activity as lifecycle owner, so the handler classes
        // only receive values while the activity is active and stop when it is destroyed.
        viewModel.adapterListLiveData.observe(this, AdapterListUpdater(this))

        viewModel.refreshLayoutLiveData.observe(
            this,
            RefreshLayoutUpdater(binding)
        )

        viewModel.summaryLiveData.observe(this, SummaryBinder(binding, this))

        viewModel.projectionLiveData.observe(this, ProjectionViewUpdater(this))

        viewModel.headerLiveData.observe(this, HeaderVisibilityUpdater(binding, this))

        viewModel.events.observe(this, PpfEventHandler(this))

        viewModel.emailRefreshLiveData.observe(
            this,
            RefreshHeaderBinder(binding, this)
        )

        viewModel.refreshSuccessLiveData.observe(
            this,
            RefreshSuccessHandler(this)
        )

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the details are fetched again; type was resolved lazily from the first intent and
        // the view model already exists, so extras in the new intent do not change which asset is
        // shown.
        viewModel.fetchDetails(false, true)
    }

    override fun getScreenName() = screenName

    override fun hideLoading() {
        super.hideLoading()
        // Also stops the pull-to-refresh spinner, so a swipe-started refresh ends with the other
        // loading indicators.
        binding.swipeRv.isRefreshing = false
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // This runs each time the menu is prepared, so the NPS event is logged on every
        // preparation and not only on a click.
        if (!viewModel.isPpf()) {
            trackEvent("NPS Overview menu clicked")
        }

        // The details response is a lateinit that stays unset until the first load finishes
        fun loadedResponse(): OtherAssetDetailData? =
            try {
                viewModel.response
            } catch (e: UninitializedPropertyAccessException) {
                null
            }

        fun showNpsAssureMenu(): Boolean {
            if (viewModel.type != "nps") return false
            val details = loadedResponse()
            // NPS Assure details show for inputFlow 2 or 3, or for inputFlow 1 at level 2. A null
            // or not-yet-loaded response gives false, and a PPF type returns early with false.
            return (details?.let { it.inputFlow == 1 && it.level == 2 }
                ?: false || details?.let { it.inputFlow == 3 }
                ?: false || details?.let { it.inputFlow == 2 }
                ?: false)

        }
        // onPrepareOptionsMenu runs whenever the menu is shown, and the findItem check stops item
        // 3 from being added a second time.
        if (showNpsAssureMenu() && (menu?.findItem(3) == null)) {
            menu?.add(0, 3, 1, "Account Details")
        }

        fun showDeleteAccountMenu(): Boolean {
            return when (viewModel.type) {
                "ppf" -> {
                    // For PPF, delete appears once the header LiveData holds a non-blank value.
                    !viewModel.headerLiveData.value.isNullOrBlank()
                }
                "nps" -> {
                    loadedResponse()?.let {
                        // Because && binds tighter than ||, this reads as inputFlow 1 with level
                        // at least 1, or inputFlow 3, or inputFlow 2. For example, inputFlow 1
                        // with level 1 shows delete but not Account Details.
                        it.inputFlow == 1 && it.level!! >= 1 || it.inputFlow == 3 || it.inputFlow == 2
                    }
                        ?: false
                }
                else -> false
            }
        }
        // The same duplicate guard as item 3; its order value of 2 places it after Account
        // Details.
        if (showDeleteAccountMenu() && (menu?.findItem(2) == null)
        ) {
            menu?.add(
                0,
                2,
                2,
                "Delete ${viewModel.getAssetTitle()} account"
            )

        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            3 -> {
                trackEvent("NPS Overview View Account Details Click")
                startActivity(Intent(this, NpsDetailActivity::class.java))
            }
            2 -> {
                // Any open sheet under the shared CommonBottomSheet tag is dismissed first, and
                // the delete sheet reuses that tag below, so only one of them is showing at a
                // time.
                val bottomSheet =
                    supportFragmentManager.findFragmentByTag(CommonBottomSheet::class.java.simpleName) as? CommonBottomSheet
                bottomSheet?.dismiss()
                if (viewModel.isPpf()) {
                    trackEvent("Delete acc clicked ppf")
                } else {
                    trackEvent(
                        "NPS Overview Delete Account Clicked"
                    )
                }

                val userName = viewModel.getAssetTitle()
                val assetAliasType = viewModel.type
                val listener = DeleteAccountReasonHandler(this)
                val deleteAccountSheet = DeleteAccountSheet()
                // getAssetTitle may give null, in which case the sheet gets an empty name.
                deleteAccountSheet.name = userName.orEmpty()
                deleteAccountSheet.type = assetAliasType
                deleteAccountSheet.onClick = listener
                deleteAccountSheet.show(supportFragmentManager, CommonBottomSheet::class.java.simpleName)
            }
        }

        // On NPS this is logged for every selected item, including the two handled above.
        if (!viewModel.isPpf()) {
            trackEvent("NPS Overview Customer Support Clicked")
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (viewModel.isPpf()) {
            trackEvent("Back clicked on PPF overview ")
        } else {
            trackEvent("NPS Overview Back clicked")
        }
        super.onBackPressed()
    }

    override fun showSubtitle(text: String) {
        viewModel.onAddClicked(text)
    }

    override fun showTabTitle(position: Int, tabSelected: String) {
        with(viewModel) {
            // The selection is stored before the refresh is launched, so refreshPortfolio reads
            // the new tab. Position 0 is the transactions tab and any other position counts as
            // recurring investments.
            selectedFilterId = position
            when (position) {
                0 -> {
                    if (isPpf()) {
                        trackEvent("Tab switch to Txn")
                    } else {
                        trackEvent("NPS Tab switch to Txn")
                    }
                }
                else -> {
                    if (isPpf()) {
                        trackEvent("Tab switch to REC INV")
                    } else {
                        trackEvent("NPS Tab switch to REC INV")
                    }
                }
            }
            viewModelScope.launch {
                refreshPortfolio()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request 11 or 1302 with RESULT_OK, a returned navLink is opened and nothing is
        // refetched. Without one, details are refetched and other screens are told through a local
        // broadcast that a fund was added.
        if ((requestCode == 11 || requestCode == 1302) && resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("navLink") == true) {
                val link = data.getStringExtra("navLink")
                openUrl(link.orEmpty(), false)
            } else {
                viewModel.fetchDetails(false, true)
                LocalBroadcastHelper.getInstance(application)
                    .sendBroadcast(Intent("intent_broadcast_added_fund"))
            }
        } else if (resultCode == 5) {
            finish()
        }
    }

    override fun onFcmNotificationReceived(intent: Intent, fcmNotificationData: FcmNotificationData?) {
        fcmNotificationData?.let { data ->
            data.type?.takeIf { it == 3 }?.let {
                viewModel.refreshPortfolio()
                viewModel.fetchDetails(false, false)
            }
        }
    }

    override fun showSummary(data: HorizontalSmallCardData) {
        runIfNotPpf { trackEvent("Refresh card on NPS overview scrn") }
        // A meta that is not an Int gives a count of -1 in the sheet's description.
        showRefreshDialog(data.meta as? Int ?: -1, true)
    }

    /**
     * Both kinds of transaction post OpenTransactionDetails. A non-recurring one is logged only
     * for PPF, and only a recurring one is logged for NPS.
     */
    override fun showTransaction(transaction: ListItem.TransactionItem2) {
        with(viewModel) {
            if (transaction.isRecurring) {
                if (isPpf()) {
                    trackEvent("Txn Card Clicked on REC INV")
                } else {
                    trackEvent("NPS Txn Card Clicked on REC INV")
                }
            } else {
                if (isPpf()) {
                    trackEvent("Add PPF Transaction clicked on PPF Overview Screen")
                }
            }
            mutableEvents.value = TransactionEvent.OpenTransactionDetails(transaction)
        }
    }

    override fun showProjection(projection: ListItem.ProjectionItem) {
    }

    override fun showTransactionEdit(transaction: ListItem.TransactionItem2) {
        // For a recurring item this reads "Are you sure, you want to delete your recurring
        // transaction?", otherwise "...your transaction?".
        val message =
            "Are you sure, you want to delete your ${(if (transaction.isRecurring) "recurring " else "")}transaction?"
        if (transaction.isRecurring) {
            if (viewModel.isPpf()) trackEvent("Delete clicked on Txn Card of REC INVs") else trackEvent("NPS Delete on Txn Card of REC INVs")
        } else {
            if (viewModel.isPpf()) trackEvent("Delete clicked on Txn Card of Txn") else trackEvent(
                "NPS Delete clicked on Txn Card of Txn"
            )
        }
        // Only the confirm action deletes; the cancel and close actions just log which way the
        // sheet was left.
        ConfirmationBottomSheet.newInstance(
            message,
            R.drawable.ic_delete_red,
            "Delete",
            TxnCancelAction(transaction, this),
            CancelDeleteTracker(transaction, this),
            CloseDeleteTracker(transaction, this)
        ).show(supportFragmentManager, ConfirmationBottomSheet::class.java.simpleName)
    }

    override fun showTransactionDetails(transaction: ListItem.TransactionItem2) {
        val message =
            "Are you sure, you want to stop your ${(if (transaction.isRecurring) "recurring " else "")}transaction?"
        if (viewModel.isPpf()) trackEvent("Stop clicked on Txn Card of REC INV") else trackEvent("NPS Stop clicked on Txn Card of REC INV")

        // Confirming stops the recurrence through StopRecurringAction, while cancel and close only
        // log an event.
        ConfirmationBottomSheet.newInstance(
            message,
            R.drawable.ic_error_stop,
            "Stop",
            StopRecurringAction(transaction, this),
            { if (viewModel.isPpf()) trackEvent("Cancel clicked on Stop Recurring Txn BS") else trackEvent("NPS Cancel on Stop Recurring Txn BS") },
            { if (viewModel.isPpf()) trackEvent("Close clicked on Stop Recurring Txn BS") else trackEvent("NPS Close on Stop Recurring Txn BS") }
        ).show(supportFragmentManager, ConfirmationBottomSheet::class.java.simpleName)
    }

    fun runIfNotPpf(block: () -> Unit) {
        if (!viewModel.isPpf()) {
            block()
        }
    }

    fun showRefreshDialog(count: Int, isInProgress: Boolean) {
        // A sheet already shown under this tag is dismissed first so two refresh sheets never
        // stack. dismissAllowingStateLoss avoids an exception if state has already been saved.
        val fragment = supportFragmentManager.findFragmentByTag("CommonSheetDialog")
        if (fragment is CommonBottomSheet) {
            fragment.dismissAllowingStateLoss()
        }
        val title = getString(R.string.nps_refresh_title)
        // Example: a count of 3 is passed as the string "3" into the nps_refresh_desc format.
        val description = getString(R.string.nps_refresh_desc, count.toString())
        val cta = getString(R.string.cta_done)
        // PPF passes an empty event, and NPS picks the wording by whether the refresh is in
        // progress; showSummary always passes true.
        val event = if (viewModel.isPpf()) {
            ""
        } else if (isInProgress) {
            "Done on NPS refresh In progress BS"
        } else {
            "Done on NPS refresh Initiated BS"
        }
        CommonBottomSheet.newInstance(
            title,
            description,
            cta,
            R.drawable.ic_refresh_circle,
            null,
            null,
            event
        ).show(supportFragmentManager, "CommonSheetDialog")
    }

    override fun showProjectionDetails(projection: ListItem.ProjectionItem) {
    }

    override fun showFilters(list: Map<String, FinancialYear>) {
        if (viewModel.isPpf()) trackEvent("Filter clicked on PPF Overview Screen") else trackEvent("Filter clicked on NPS Overview Screen")
        CommonDialogBuilder(this) {
            title = "Select financial year"
            // Labels follow the map's iteration order, and FilterChangeHandler is given the same
            // map.
            setItems(
                list.map { it.value.label() },
                FilterChangeHandler(
                    this@PpfPortfolioActivity,
                    list
                )
            )
        }.build().show()
    }

    override fun showPieChart(dynamicCard: DynamicCard) {
        val viewModel = viewModel
        // Launched in viewModelScope, so the dismissal is not cancelled if the activity is
        // destroyed first.
        viewModel.viewModelScope.launch {
            viewModel.dismissCard(dynamicCard)
        }
    }

    override fun showPermissionState(data: PermissionViewData) {
        if (data.meta == "tag_nps_assure_disconnected") {
            with(viewModel) {
                if (response.gConnectId != null) {
                    val context = getAppContext()
                    val builder = HttpUrl.Builder()
                    builder.scheme("https")
                    builder.host(context.getString(R.string.deeplink_host_money))
                    builder.addPathSegments("investments/nps/assure")
                    builder.addQueryParameter("defaultId", response.gConnectId.toString())
                    mutableEvents.value = TransactionEvent.OpenDeepLink(builder.toString())
                }
            }
        } else if (data.meta == "tag_nps_assure_refresh_disabled") {
            // Only NPS opens the refresh screen. addPathSegments splits "manage/refresh" into two
            // segments, and the result comes back through onActivityResult under request code
            // 1120.
            runIfNotPpf {
                trackEvent("Refresh disabled card clicked NPS Overview")
                val builder = HttpUrl.Builder()
                builder.scheme("https")
                builder.host(getString(R.string.deeplink_host_money))
                builder.addPathSegments("manage/refresh")
                builder.addQueryParameter("investmentType", "9")
                this.startViewActivityForResult(
                    1120,
                    builder.toString()
                )
            }
        }
    }



    /**
     * Confirm action of the delete sheet. It holds the activity so it can reach the view model
     * when invoked.
     */
    class TxnCancelAction(
        private val item: ListItem.TransactionItem2,
        private val activity: PpfPortfolioActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.onDeleteTransactionClicked(
                item
            )
        }

    }

    class StopRecurringAction(
        private val item: ListItem.TransactionItem2,
        private val activity: PpfPortfolioActivity
    ) : () -> Unit {
        override fun invoke() {
            val viewModel = activity.viewModel
            val data = item.data
            // Loading is shown before the coroutine starts, so the indicator covers the whole
            // asynchronous stop call.
            viewModel.showLoading()
            if (viewModel.isPpf()) {
                trackEvent(viewModel, "Stop clicked on Stop Recurring Txn BS")
            } else {
                trackEvent(viewModel, "NPS Stop on Stop Recurring Txn BS")
            }
            viewModel.viewModelScope.launch {
                viewModel.stopRecurringTransaction(data)
            }
        }

    }

    /**
     * Cancel action of the delete sheet. It logs an event whose wording depends on whether the
     * item recurs and whether the asset is PPF.
     */
    class CancelDeleteTracker(
        private val item: ListItem.TransactionItem2,
        private val activity: PpfPortfolioActivity
    ) : () -> Unit {
        override fun invoke() {
            if (item.isRecurring) {
                if (activity.viewModel.isPpf()) track(
                    activity, "Cancel clicked on Delete Rcurring Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Cancel on Delete Rcurring Txn BS", emptyArray(), false)
            } else {
                if (activity.viewModel.isPpf()) track(
                    activity, "Cancel CTA clicked on Delete Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Cancel CTA clicked on Delete Txn BS", emptyArray(), false)
            }
        }

    }

    /**
     * Close action of the delete sheet, with the same four-way choice of event name as
     * CancelDeleteTracker.
     */
    class CloseDeleteTracker(
        private val item: ListItem.TransactionItem2,
        private val activity: PpfPortfolioActivity
    ) : () -> Unit {
        override fun invoke() {
            if (item.isRecurring) {
                if (activity.viewModel.isPpf()) track(
                    activity, "Close clicked on Delete Recurring Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Close on Delete Recurring Txn BS", emptyArray(), false)
            } else {
                if (activity.viewModel.isPpf()) track(
                    activity, "Close clicked on Delete Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Close clicked on Delete Txn BS", emptyArray(), false)
            }
        }

    }

    /**
     * Wraps a function as a LiveData Observer. equals and hashCode follow the wrapped function, so
     * two wrappers around the same function compare equal.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun equals(other: Any?) =
            (other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate)

        override fun hashCode() = function.hashCode()
    }

    /**
     * Returns the activity's ViewModelStore, read at each invoke rather than when the getter is
     * created.
     */
    class ViewModelStoreGetter(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    /**
     * Returns the activity's default CreationExtras, read at each invoke in the same way as
     * ViewModelStoreGetter.
     */
    class CreationExtrasGetter(private val activity: ComponentActivity) :
        () -> CreationExtras {
        override fun invoke() = activity.defaultViewModelCreationExtras
    }
}
