/*
 * When invoked, asks the list activity's view model to reload joint accounts.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

class RefreshAccountsAction (private val activity: ListJointAccountActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.refreshJointAccounts()
    }
}
