/*
 * Passes each emitted list of account items straight to the activity's adapter through submitList,
 * replacing what the adapter currently shows.
 */
package app.linkedaccount

import com.raltanex.android.ui.profile.accounts.linked.AccountListItem
import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity

class AccountListObserver(
    private val activity: LinkedAccountActivity
)
    : (List<AccountListItem>) -> Unit {

    override fun invoke(list: List<AccountListItem>) {
        activity.adapter.submitList(list)

    }

}
