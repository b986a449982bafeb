/*
 * Shows one recurring transaction of an asset: a view model built from two intent extras exposes
 * transaction, header and event LiveData, which the activity hands to observers that fill the
 * RecyclerView adapter and the header views. Most PpfView callbacks are empty; only the
 * transaction-edit callback does work, opening a delete confirmation sheet. Swipe-to-refresh asks
 * the view model to refresh, and onLoadFinished stops the spinner. A "Stop" menu item is added
 * when the view model reports eligibility, and choosing it launches stopTransaction.
 */
package feature.aif.ui.other.ppf.recurring

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FeatureBaseActivity
import app.binding3.RecurringTransactionBinding
import app.cards.HorizontalSmallCardData
import app.cards.PermissionViewData
import app.cards.SlideItemAnimator
import app.cards.setRefreshColors
import app.sheets.ConfirmationBottomSheet
import app.viewmodel.launchScope
import analytics.AnalyticsHelper
import com.raltanex.core.BaseApplication
import dashboard.card.DynamicCard
import feature.aif.ui.other.ppf.ListItem
import feature.aif.ui.other.ppf.OtherInvestmentAdapter
import feature.aif.ui.other.ppf.PpfView
import `in`.raltanex.R
import kotlinx.coroutines.launch
import recurring.ui.AdapterListObserver
import recurring.ui.EventObserver
import recurring.ui.HeaderBinder
import recurring.ui.ToolbarOffsetListener
import recurring.ui.TransactionViewModel
import recurring.ui.ViewModelFactory
import recurring.ui.deleteTransaction
import recurring.ui.stopTransaction
import transaction2.FinancialYear
import transaction.sendFeatureEvent

class RecurringTransactionActivity : FeatureBaseActivity(), PpfView {

    private val screenName = "RecurringTransaction"

    lateinit var binding: RecurringTransactionBinding

    override var feedbackPage: String? = "PPF Recurring TDP"

    /**
     * Built on first access with the asset identifier and recurring transaction id from the
     * intent; a missing extra becomes an empty string through orEmpty rather than null.
     */
    internal val viewModel: TransactionViewModel by viewModels {
        ViewModelFactory(
            intent.getStringExtra("key_asset_identifier").orEmpty(),
            intent.getStringExtra("key_recurring_transaction_id").orEmpty(),
            application as BaseApplication
        )
    }
    /**
     * Lazy so the adapter is created only when onCreate attaches it to the list, with this
     * activity passed in as its host.
     */
    val adapter by lazy { OtherInvestmentAdapter(this) }

    override fun getScreenName() = screenName

    override fun showSummary(data: HorizontalSmallCardData) {
    }

    override fun showPermissionState(data: PermissionViewData) {
    }

    override fun showFilters(list: Map<String, FinancialYear>) {
    }

    override fun showPieChart(card: DynamicCard) {
    }

    override fun showProjection(item: ListItem.ProjectionItem) {
    }

    override fun showProjectionDetails(item: ListItem.ProjectionItem) {
    }

    override fun showTransaction(item: ListItem.TransactionItem2) {
    }

    /**
     * Despite its name, this callback offers deletion: it records an analytics event and shows a
     * confirmation sheet, and nothing is deleted until the primary "Delete" button is pressed.
     */
    override fun showTransactionEdit(item: ListItem.TransactionItem2) {
        AnalyticsHelper.track(
            this,
            "Delete clicked on Txn Card of REC INVs",
            count = false
        )
        val confirmationBottomSheet = ConfirmationBottomSheet.create(
            "Are you sure, you want to delete your transaction?",
            R.drawable.ic_delete_red,
            "Delete",
            primaryCtaClicked = {
                viewModel.run {
                    sendFeatureEvent("Delete Clicked on Txn of Recurring TDP")
                    // retry() runs synchronously before the delete coroutine is launched on
                    // launchScope, so it always precedes deleteTransaction.
                    retry()
                    launchScope.launch {
                        deleteTransaction(item.data)
                    }
                }
            }
        )
        confirmationBottomSheet.show(
            supportFragmentManager,
            ConfirmationBottomSheet::class.java.simpleName,
        )
    }

    override fun showTransactionDetails(item: ListItem.TransactionItem2) {
    }

    override fun showTabTitle(index: Int, tabSelected: String) {
    }

    override fun showCard(card: DynamicCard) {
    }

    override fun showSubtitle(_data: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecurringTransactionBinding.inflate(layoutInflater)
        with(binding) {
            setContentView(root)
            // This reads viewModel for the first time, which creates it from the intent extras;
            // any type other than "ppf", including an empty one, selects the NPS feedback page.
            feedbackPage = if (viewModel.type == "ppf") {
                "PPF Recurring TDP"
            } else {
                "NPS Recurring TDP"
            }
            tvCurrentLabel.text = "Invested amount"
            tvTodayGainLabel.text = "Investing since"
            tvInvestedLabel.text = "End date"
            swipeRv.setRefreshColors()
            rv.run {
                // The qualified reference is required because inside rv.run a bare adapter would
                // mean the RecyclerView's own adapter property.
                adapter = this@RecurringTransactionActivity.adapter
                layoutManager = LinearLayoutManager(context)
                itemAnimator = SlideItemAnimator()
            }
            swipeRv.setOnRefreshListener { viewModel.refresh(true) }
            setSupportActionBar(toolbar)

            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Registered on the app bar so it is called whenever the bar's vertical offset changes
            // while the screen scrolls.
            val offsetChangedListener = ToolbarOffsetListener(binding)

            appBar.addOnOffsetChangedListener(offsetChangedListener)

            // Each observer is bound to this activity's lifecycle, so updates arrive only while it
            // is at least started.
            viewModel.transactions.observe(
                this@RecurringTransactionActivity,
                AdapterListObserver(this@RecurringTransactionActivity)
            )
            viewModel.header.observe(
                this@RecurringTransactionActivity,
                HeaderBinder(this@RecurringTransactionActivity, binding)
            )
            viewModel.events.observe(
                this@RecurringTransactionActivity,
                EventObserver(this@RecurringTransactionActivity)
            )
        }
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        // Clears the refresh indicator that the swipe gesture turned on.
        binding.swipeRv.isRefreshing = false
    }

    /**
     * apply returns its receiver true, so the result is always super.onOptionsItemSelected(item);
     * for example, selecting id 2 first launches stopTransaction, then returns whatever super
     * returns.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        true.apply {
            if (item.itemId == MENU_ID_STOP) {
                with(viewModel) {
                    retry()
                    launchScope.launch {
                        stopTransaction()
                    }
                }
            }
        } && super.onOptionsItemSelected(item)

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The findItem check keeps repeated prepare calls from adding a second "Stop" item; it is
        // added at order 1 with the same id that onOptionsItemSelected matches.
        if (viewModel.isEligible && menu?.findItem(MENU_ID_STOP) == null && menu != null) {
            menu.add(
                Menu.NONE,
                MENU_ID_STOP,
                1,
                "Stop"
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val MENU_ID_STOP = 2
    }
}
