/*
 * Hands each list it receives to the activity's adapter through updateList; being a function type,
 * an instance can be passed as the callback.
 */
package recurring.ui

import app.common.view.updateList
import feature.aif.ui.other.ppf.ListItem
import feature.aif.ui.other.ppf.recurring.RecurringTransactionActivity

class AdapterListObserver(private val activity: RecurringTransactionActivity) :
        (List<ListItem>) -> Unit {
    override fun invoke(list: List<ListItem>) {
        activity.adapter.updateList(list)
    }
}
