/*
 * Shows expense details for one named expense over a time range. The name, mode and start and end
 * times come either from the query parameters of a VIEW deep-link URL or from intent extras. The
 * activity then titles the toolbar, adds the details fragment once and observes a view model built
 * from the same mode and dates. Toolbar back clicks, app bar offset changes and view model updates
 * go to callback objects that each get this activity, and the options menu opens the report-issue
 * screen.
 */
package feature.bankaccounts.ui.expenses.details

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import bank.accounts.expenses.details.callbacks.AppBarOffsetListener
import bank.accounts.expenses.details.callbacks.ExpenseDetailsObserver
import bank.accounts.expenses.details.callbacks.ToolbarBackClickListener
import bank.accounts.expenses.details.content.ExpenseDetailsFragment
import bank.accounts.expenses.details.content.ExpenseDetailsViewModel
import bank.accounts.expenses.details.content.ExpenseDetailsViewModelFactory
import app.actions.BaseActivity
import com.app.base.report.ReportIssueNavigator
import com.raltanex.core.BaseApplication
import com.app.core.text.formatForDisplay
import com.google.android.material.appbar.AppBarLayout
import feature.bankaccounts.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Calendar

class ExpenseDetailsActivity : BaseActivity() {
    companion object {
        const val KEY_EXPENSE_MODE = "key_expense_mode"
        const val KEY_EXPENSE_FROM_DATE = "key_expense_from_date"
        const val KEY_EXPENSE_TO_DATE = "key_expense_to_date"
        const val KEY_EXPENSE_NAME = "key_expense_name"
    }

    /**
     * The name comes from the extra first, then from the "name" query parameter of the intent
     * data. It falls back to an empty string if the data does not parse as an HTTP(S) URL or lacks
     * that parameter. Being lazy, it is first read in onCreate, when the intent is available.
     */
    private val expenseName by lazy {
        intent.getStringExtra(KEY_EXPENSE_NAME) ?: intent.dataString?.let { uri ->
            uri.toHttpUrlOrNull()?.queryParameter("name")
        } ?: ""
    }
    override val menu: Int = R.menu.menu_report_issue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expenses_details)
        findViewById<TextView>(R.id.expensesToolbarText).text =
            buildString {
                append("Expenses: ")
                append(expenseName.formatForDisplay())
            }
        findViewById<TextView>(R.id.expensesTitle).text =
            buildString {
                append("Expenses: ")
                append(expenseName.formatForDisplay())
            }
        setSupportActionBar(findViewById(R.id.expensesToolbar))
        findViewById<Toolbar>(R.id.expensesToolbar).setNavigationOnClickListener(ToolbarBackClickListener(this))
        findViewById<AppBarLayout>(R.id.expensesAppBar).addOnOffsetChangedListener(AppBarOffsetListener(this))
        val action: String? = intent.action
        val data: String? = intent.dataString
        // The defaults are the current time and an empty mode. They are kept when a VIEW URL fails
        // to parse or has no path segments.
        var mode = ""
        var fromDate = Calendar.getInstance()
        var toDate = Calendar.getInstance()

        // Only a VIEW intent with non-empty data takes the deep-link branch. Any other intent,
        // including a VIEW with no data, reads the extras.
        if (Intent.ACTION_VIEW == action && data != null && data.isNotEmpty()) {
            data.toHttpUrlOrNull()?.let { url ->
                if (url.pathSegments.isNotEmpty()) {
                    mode = url.queryParameter("mode") ?: ""
                    // A missing or non-numeric start_time, such as start_time=abc, sets the time
                    // to 0 millis, which is the epoch. The same holds for end_time below.
                    fromDate = Calendar.getInstance().apply {
                        timeInMillis =
                            url.queryParameter("start_time")?.toLongOrNull()
                                ?: 0L
                    }
                    toDate = Calendar.getInstance().apply {
                        timeInMillis =
                            url.queryParameter("end_time")?.toLongOrNull()
                                ?: 0L
                    }
                }
            }
        } else {
            // Missing extras give an empty mode and dates at 0 millis.
            mode = intent.getStringExtra(KEY_EXPENSE_MODE) ?: ""
            fromDate = Calendar.getInstance().apply {
                timeInMillis = intent.getLongExtra(KEY_EXPENSE_FROM_DATE, 0)
            }
            toDate = Calendar.getInstance().apply {
                timeInMillis = intent.getLongExtra(KEY_EXPENSE_TO_DATE, 0)
            }
        }
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ExpenseDetailsFragment.newInstance(mode, fromDate, toDate)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.expenseDetailFragmentHolder,
                fragment,
                ExpenseDetailsFragment::class.java.simpleName
            )
            transaction.commit()
        }
        val app = application as BaseApplication
        // The provider returns the same view model across configuration changes, so the factory's
        // mode and dates take effect only when it is first created.
        ViewModelProviders.of(
            this,
            ExpenseDetailsViewModelFactory(app, mode, fromDate, toDate)
        )[ExpenseDetailsViewModel::class.java].liveData.observe(
            this,
            ExpenseDetailsObserver(this)
        )
    }

    /**
     * Left empty because the view model is obtained and observed directly in onCreate.
     */
    override fun initViewModel() {}
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuReportIssue -> {
                startActivity(
                    ReportIssueNavigator.createIntent(
                        context = this@ExpenseDetailsActivity,
                        navigationRef = "Expense Details Screen",
                        additionalMsg = getString(R.string.expenses_report_error_additional_msg)
                    )
                )
            }
        }
        // The report item is not marked handled here; the base class result is returned for every
        // item.
        return super.onOptionsItemSelected(item)
    }
}
