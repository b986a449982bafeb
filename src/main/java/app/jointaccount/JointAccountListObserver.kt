/*
 * Observer for the joint account list that gives the items to the activity's adapter. An empty
 * list shows the empty state and hides the list and the button.
 */
package app.jointaccount

import androidx.core.view.isVisible
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListItem
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity

class JointAccountListObserver(private val activity: ListJointAccountActivity) : (List<ListItem>) -> Unit {
    override fun invoke(accounts: List<ListItem>) {
        activity.adapter.submitList(accounts)
        activity.binding.run {
            emptyState.root.isVisible = accounts.isEmpty()
            recyclerView.isVisible = accounts.isNotEmpty()
            fab.isVisible = accounts.isNotEmpty()
        }
    }
}
