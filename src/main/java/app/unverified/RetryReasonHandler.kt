/*
 * Forwards an account id and reason, invoked as a plain function, to the view model's do-not-track
 * request.
 */
package app.unverified

typealias AccountId = Int

internal class RetryReasonHandler(private val fragment: UnverifiedAccountsFragment) : (AccountId, String) -> Unit {

    override fun invoke(accountId: AccountId, reason: String) {
        fragment.viewModel.doNotTrackSubmitClicked(accountId, reason)
    }
}
