/*
 * Hosts the transaction screens in one activity and decides from the launch intent whether to show
 * a single transaction or a filtered list. On a fresh launch it fills the activity-scoped view
 * model with the id or filters, starts loading, and posts the first navigation command. It then
 * observes navigationEvents and turns each event into a fragment replacement in frameLayout.
 */
package feature.bankaccounts.ui.transaction

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.actions.BaseActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.util.FragmentUtils
import feature.bankaccounts.R
import feature.bankaccounts.ui.transaction.details.TransactionDetailsFragment
import feature.bankaccounts.ui.transaction.edit.EditTransactionFragment
import feature.bankaccounts.ui.transaction.list.ListTransactionsFragment
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class TransactionActivity : BaseActivity() {

    private val viewModel: TransactionViewModel by viewModels {
        TransactionViewModelFactory(application as BaseApplication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction)

        // Setup runs only on a fresh launch, because after recreation the view model already holds
        // its state and the fragment manager restores the shown fragment.
        if (savedInstanceState == null) {
            if (intent.hasExtra("key_transaction_id")) {
                // A present extra with a null value still takes this branch, and the transaction
                // id becomes empty.
                val transactionId = intent.getStringExtra("key_transaction_id").orEmpty()
                viewModel.isListMode = false
                viewModel.loadTransaction(transactionId)
                viewModel.navigationCommand.value = TransactionNavigation.OpenDetails(transactionId, false)
            } else {
                // Query parameters of the deep link are used where an extra is missing
                val data = intent.dataString?.toHttpUrlOrNull()
                // For mode, category, name and account, an intent extra wins over the deep-link
                // query parameter, and name falls back to "".
                val mode = intent.getStringExtra("key_expense_mode") ?: data?.queryParameter("mode")
                val category =
                    intent.getStringExtra("key_category") ?: data?.queryParameter("category_id")
                val name = intent.getStringExtra("key_name") ?: data?.queryParameter("name") ?: ""
                val accountId = intent.getStringExtra("key_account") ?: data?.queryParameter("account_id")
                // The dates use the opposite precedence: a numeric query parameter wins, and the
                // extra is read only when the parameter is absent or not a number. For example,
                // start_time=abc with no extra gives 0.
                val startDate = data?.queryParameter("start_time")?.toLongOrNull()
                    ?: intent.getLongExtra("key_start_date", 0)
                val endDate = data?.queryParameter("end_time")?.toLongOrNull()
                    ?: intent.getLongExtra("key_end_date", 0)
                viewModel.mode = mode
                viewModel.categoryId = category
                viewModel.accountId = accountId
                // -1 leaves the view model's own start time untouched, while the default 0 from a
                // missing extra is still assigned.
                if (startDate != -1L) {
                    viewModel.startTime = startDate
                }
                if (endDate != -1L) {
                    viewModel.endTime = endDate
                }
                viewModel.isListMode = true
                // The suspend load runs in viewModelScope, so it is tied to the view model rather
                // than to this activity instance.
                viewModel.viewModelScope.launch { viewModel.loadTransactions() }
                viewModel.navigationCommand.value = TransactionNavigation.OpenList(name)
            }
        }
        // This observer is registered on every creation, including recreations, because it is
        // bound to this activity's lifecycle.
        viewModel.navigationEvents.observe(this, Observer { navigation ->
            when (navigation) {
                is TransactionNavigation.OpenEdit -> openEditTransaction(navigation.id)
                is TransactionNavigation.OpenDetails ->
                    openTransactionDetails(navigation.id, navigation.addToBackStack)
                is TransactionNavigation.OpenList -> openListTransactions(navigation.screenName)
            }
        })
    }

    private fun openEditTransaction(id: String) {
        val fragment = EditTransactionFragment()
        val bundle = Bundle()
        bundle.putString("key_transaction_id", id)
        fragment.arguments = bundle
        FragmentUtils.replaceFragment(this, fragment, R.id.frameLayout)
    }

    private fun openListTransactions(screenName: String) {
        val fragment = ListTransactionsFragment()
        val bundle = Bundle()
        bundle.putString("key_name", screenName)
        fragment.arguments = bundle
        // The list opens as the root screen, without a back-stack entry.
        FragmentUtils.replaceFragment(this, fragment, R.id.frameLayout, false, false)
    }

    private fun openTransactionDetails(id: String, addToBackStack: Boolean) {
        val fragment = TransactionDetailsFragment()
        val bundle = Bundle()
        bundle.putString("key_transaction_id", id)
        fragment.arguments = bundle
        // The caller's flag decides whether the details screen can be popped back to the previous
        // fragment.
        FragmentUtils.replaceFragment(this, fragment, R.id.frameLayout, addToBackStack, addToBackStack)
    }

    companion object
}
