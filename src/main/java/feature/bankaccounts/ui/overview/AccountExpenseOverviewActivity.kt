/*
 * Hosts a two-tab pager with a header that shows a total balance and the current expense figure.
 * The balance is read once in onCreate, either from an extra or from a view deep link's query
 * parameter. The tab can be chosen by an extra, by a deep link path, or by a result from another
 * screen. Child screens call back through the implemented listener interfaces to update the
 * header, announce deleted accounts and open the permission sheet. Deep links are handled both on
 * creation and on new intents, so an instance that is already running can switch tabs.
 */
package feature.bankaccounts.ui.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.common.extensions.format
import com.app.common.extensions.recycle
import app.actions.BaseActivity
import com.app.core.components.EventDispatcher
import com.app.core.components.SuccessBottomSheet
import com.app.core.report.ReportIssueNavigator
import com.google.android.material.tabs.TabLayoutMediator
import feature.bankaccounts.R
import feature.bankaccounts.ui.account.common.AccountsCallbacks
import feature.bankaccounts.ui.account.overview.AccountDeletedEvent
import feature.bankaccounts.ui.account.overview.AccountsFragment
import feature.bankaccounts.ui.analytics.Analytics
import feature.bankaccounts.ui.expenses.overview.ExpenseDetailsFragment
import feature.bankaccounts.ui.expenses.overview.Header
import feature.bankaccounts.ui.overview.adapter.ViewpagerAdapter
import feature.bankaccounts.ui.permission.PermissionSheet
import g.i.a.g.u.j_2
import kotlinx.android.synthetic.main.activity_account_expense_overview.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class AccountExpenseOverviewActivity : BaseActivity(), ExpenseDetailsFragment.Callbacks, OverviewListener, AccountsCallbacks {

    private val adapter by lazy { ViewpagerAdapter(this) }

    override val menu = R.menu.menu_report_issue

    /**
     * Set only in onCreate; a later onNewIntent changes the tab but never this value.
     */
    private var accValue: Double = 0.0

    companion object

    /**
     * Shows an explanatory sheet with an empty title. The text says that the figures come from SMS
     * data and may differ from actual values.
     */
    fun showCalculationBottomSheet() {
        SuccessBottomSheet.configure("",
                "• The expenses and account balances are powered by your transactional SMS data of the last one year. At times, the bank may not send an SMS for a transaction or account balance update due to their policy or network issues.\n" +
                        "\n" +
                        "• Self-transfer and credit card bill payment transactions are not considered in aggregate expense calculation.\n" +
                        "\n" +
                        "* The actual values might vary.")
                .show(supportFragmentManager, SuccessBottomSheet::class.java.name)
    }

    /**
     * Attaches this activity to Analytics before recording the event, so tracking runs after
     * attach.
     */
    fun openSmsPermissionSheet() {
        Analytics.attach(this)
        Analytics.track(this, source = "expenses_overview")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_expense_overview)
        intent?.let {
            // A zero extra counts as missing, so the deep link is tried instead. A query value of
            // "1200.5" gives 1200.5, while "abc", a missing parameter or an unparsable link leaves
            // 0.0.
            if (it.hasExtra("key_acc_bal") && it.getDoubleExtra("key_acc_bal", 0.0) != 0.0) {
                accValue = it.getDoubleExtra("key_acc_bal", 0.0)
            } else {
                if (it.action == Intent.ACTION_VIEW && !it.dataString.isNullOrEmpty()) {
                    accValue = it.dataString.toHttpUrlOrNull()?.queryParameter("accValue")?.toDoubleOrNull() ?: 0.0
                }
            }
        }
        toolbarText.text = "Account & Expenses"
        accBalanceTotalValue.text = accValue.format()

        setSupportActionBar(accBalanceToolbar)
        accBalanceToolbar.setNavigationOnClickListener(NavigationClickListener(this))

        accBalanceAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Keeps up to two pages on each side alive when they are off screen, so both tabs keep
        // their state while the user swipes.
        accExpenseOverviewViewpager.offscreenPageLimit = 2
        accExpenseOverviewViewpager.adapter = adapter
        TabLayoutMediator(accExpenseOverviewTab, accExpenseOverviewViewpager,
                TabConfigurator).attach()

        accBalanceHow.setOnClickListener(HowClickListener(500L, 500L, this))

        // The intent is nullable, so the Boolean is compared with true. This preselects the second
        // tab before handleDeepLink runs, and a deep link path can then override it.
        if (intent?.getBooleanExtra("key_open_expenses", false) == true) accExpenseOverviewViewpager.currentItem = 1
        handleDeepLink(intent)
    }

    /**
     * Returns null when no fragment has the tag "f0" or when that fragment is not an
     * AccountsFragment.
     */
    fun getAccountsFragment() = supportFragmentManager.findFragmentByTag("f0") as? AccountsFragment

    override fun onDeleteAccountSuccess() {
        // get the accounts fragment
        getAccountsFragment()?.let { accountsFragment ->
            LocalBroadcastManager.getInstance(accountsFragment.requireContext()).sendBroadcast(Intent("intent_refresh_acc_balance_data"))

            // Runs only when the accounts fragment is found. requireContext throws if that
            // fragment is not attached.
            EventDispatcher.dispatch(accountsFragment.requireContext(), AccountDeletedEvent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        intent ?: return
        if (intent.action == Intent.ACTION_VIEW && !intent.dataString.isNullOrEmpty()) {
            intent.dataString.toHttpUrlOrNull()?.let { url ->
                if (url.pathSegments.isNotEmpty()) {
                    // The second path segment selects the tab to show
                    when {
                        // getOrNull returns null for a link with a single segment, so it matches
                        // neither branch. Any other value also leaves the current tab unchanged.
                        url.pathSegments.getOrNull(1) == "accounts" -> {
                            accExpenseOverviewViewpager.currentItem = 0
                        }
                        url.pathSegments.getOrNull(1) == "summary" -> {
                            accExpenseOverviewViewpager.currentItem = 1
                        }
                    }
                    recycle(url)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result for this request code moves the pager back to the first tab. Other
            // codes and results are ignored.
            2323 -> {
                if (resultCode == Activity.RESULT_OK) {
                    accExpenseOverviewViewpager.currentItem = 0
                }
            }
        }
    }

    override fun onHeaderChanged(it: Header) {
        overviewExpenseLabel.visibility = View.VISIBLE

        // A null amount shows "--", while the month is copied as it is.
        overviewExpenseValue.text = it.amount?.format() ?: "--"
        overviewExpenseMonth.text = it.month
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuReportIssue -> {
                // On tab 0 this yields "Bank Accounts list screen " and on any other tab "Expenses
                // Analytics Screen ", each with a trailing space.
                val source = StringBuilder().append(when {
                    accExpenseOverviewViewpager.currentItem == 0 -> "Bank Accounts list screen"
                    else -> "Expenses Analytics Screen"
                }).append(' ').toString()

                j_2.f2(this, "Report error clicked expenses",
                        "source" to source)
                // Builds the same source string again from the current tab and starts the report
                // screen with the additional message.
                ReportIssueNavigator.createIntent(this,
                        StringBuilder().append(when {
                            accExpenseOverviewViewpager.currentItem == 0 -> "Bank Accounts list screen"
                            else -> "Expenses Analytics Screen"
                        }).append(' ').toString(),
                        additionalMsg = getString(R.string.expenses_report_error_additional_msg)).also {
                    startActivity(it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionClicked(syncMessages: Boolean) {
        j_2.f2(this, "Reenable sms permission refresh clicked")
        // The sheet is created only when none with this tag is attached, so repeated taps do not
        // stack sheets. The syncMessages flag is passed to the listener.
        when (supportFragmentManager.findFragmentByTag(PermissionSheet::class.java.simpleName)) {
            null -> PermissionSheet.create(PermissionRefreshListener(this, syncMessages))
                    .show(supportFragmentManager, PermissionSheet::class.java.simpleName)
            else -> Unit
        }
    }

}
