package app.linkedaccount

import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity

class AccountListObserver(
    private val activity: LinkedAccountActivity
)
    : (List<Any?>) -> Unit {

    /**
     * Each emitted list replaces the adapter's current contents.
     */
    override fun invoke(list: List<Any?>) {
        activity.adapter.submitList(list)

    }

}
