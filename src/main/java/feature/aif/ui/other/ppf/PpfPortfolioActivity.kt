package feature.aif.ui.other.ppf

import analytics.track
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch
import analytics.trackEvent

class PpfPortfolioActivity {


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
        /**
         * The loading state is shown before tracking and before the stop request starts.
         */
        override fun invoke() {
            val viewModel = activity.viewModel
            val data = item.data
            viewModel.showLoading()
            if (viewModel.isPpf) {
                trackEvent(viewModel, "Stop clicked on Stop Recurring Txn BS")
            } else {
                trackEvent(viewModel, "NPS Stop on Stop Recurring Txn BS")
            }
            // The request runs after invoke returns and is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.stopRecurringTransaction(data)
            }
        }

    }

    /**
     * The event name is picked from two flags: recurring or not, and PPF or NPS. Names are passed
     * to track unchanged, so editing a string changes the recorded event.
     */
    class CancelDeleteTracker(
        private val item: ListItem.TransactionItem2,
        private val activity: PpfPortfolioActivity
    ) : () -> Unit {
        override fun invoke() {
            if (item.isRecurring) {
                if (activity.viewModel.isPpf) track(
                    activity, "Cancel clicked on Delete Rcurring Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Cancel on Delete Rcurring Txn BS", emptyArray(), false)
            } else {
                if (activity.viewModel.isPpf) track(
                    activity, "Cancel CTA clicked on Delete Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Cancel CTA clicked on Delete Txn BS", emptyArray(), false)
            }
        }

    }

    class CloseDeleteTracker(
        private val item: ListItem.TransactionItem2,
        private val activity: PpfPortfolioActivity
    ) : () -> Unit {
        override fun invoke() {
            if (item.isRecurring) {
                if (activity.viewModel.isPpf) track(
                    activity, "Close clicked on Delete Recurring Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Close on Delete Recurring Txn BS", emptyArray(), false)
            } else {
                if (activity.viewModel.isPpf) track(
                    activity, "Close clicked on Delete Txn BS", emptyArray(), false
                )
                else track(activity, "NPS Close clicked on Delete Txn BS", emptyArray(), false)
            }
        }

    }

    /**
     * Two wrappers around the same function compare equal, so LiveData treats them as one
     * observer. hashCode follows the function to stay consistent with equals.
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
     * The store is read each time this is invoked, not captured at construction.
     */
    class ViewModelStoreGetter(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    /**
     * The extras are read when invoked, so they reflect the activity's state at that time.
     */
    class CreationExtrasGetter(private val activity: ComponentActivity) :
        () -> CreationExtras {
        override fun invoke() = activity.defaultViewModelCreationExtras
    }
}
