package app.unverified

typealias AccountId = Int

class InviteClickHandler(private val fragment: UnverifiedAccountsFragment) : (UnverifiedAccount) -> Unit {

    override fun invoke(account: UnverifiedAccount) {
    }
}

/**
 * Forwards the account id and reason to the view model. The outcome comes back through its events.
 */
internal class RetryReasonHandler(private val fragment: UnverifiedAccountsFragment) : (AccountId, String) -> Unit {

    override fun invoke(accountId: AccountId, reason: String) {
        fragment.viewModel.doNotTrackSubmitClicked(accountId, reason)
    }
}

internal class AdminClickReference(private val fragment: UnverifiedAccountsFragment) : ((Int) -> Unit) -> Unit {

    override fun invoke(onSuccess: (Int) -> Unit) {
    }
}
