/*
 * Builds the share text from the server's invite message, stores it on the view model and emits a
 * state that carries a ShareIntent for the share sheet.
 */
package ui.invite.individual2

import com.raltanex.common.model.AccountInviteShareResponse

internal fun handleShareLinkCoroutine(
    shareResponse: AccountInviteShareResponse,
    deepLink: String,
    viewModel: InviteIndividualAccountViewModel,
    packageName: String?
) = with(viewModel)
{
    // The "{url}" match ignores case, so "Join {URL}" with link L becomes "Join L"; a blank
    // message falls back to the bare link.
    val messageWithLink = shareResponse.inviteMessage?.takeIf { !it.isBlank() }?.replace("{url}", deepLink, true)

    val messageWithUrl = messageWithLink ?: deepLink
    shareResponse.inviteMessageWithUrl = messageWithUrl
    this.shareResponse = shareResponse

    val newState = InviteIndividualAccountViewState(
        shareIntent = ShareIntent(messageWithUrl, packageName, true)
    )
    stateLiveData.value = newState
}
