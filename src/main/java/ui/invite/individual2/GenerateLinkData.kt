package ui.invite.individual2

import com.raltanex.common.model.AccountInviteShareResponse

/**
 * The share link to generate for an invitation: the package (app) that started the share and the
 * invitation returned by the share call.
 */
data class GenerateLinkData(
    val packageName: String?,
    val response: AccountInviteShareResponse
)
