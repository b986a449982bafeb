/*
 * Screen state in which every shown instance sets only one field: loader, error, retry error,
 * close, link, success or loaded data.
 */
package obsalio

import model.details.InviteAccountDetailsData

data class InvitationAccountDetailsViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val closeScreen: Boolean = false,
    val openNavLink: String? = null,
    val success: String? = null,
    val initUi: InviteAccountDetailsData? = null
)
