/*
 * Holds one emission of the screen's state; every field has a default, so each new state drops
 * anything the previous one carried.
 */
package ui.invite.individual2

import invite.model.InviteOtpCtaResponse
import model.invite.InviteIndividualAccountData

data class InviteIndividualAccountViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val generateLink: GenerateLinkData? = null,
    val shareIntent: ShareIntent? = null,
    val success: String? = null,
    val initUi: InviteIndividualAccountData? = null,
    val otpCallSuccess: InviteOtpCtaResponse? = null
)
