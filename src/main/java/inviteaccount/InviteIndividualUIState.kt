package inviteaccount

import model.invite.InviteIndividualAccountData
import model.invite.ShareInviteCta

/** What the invite-individual screen shows: nothing yet, its form, or a request that already exists or is done. */
sealed class InviteIndividualUIState {
    object Idle : InviteIndividualUIState()

    object Error : InviteIndividualUIState()

    /** The loaded form: its texts, image and fields; isCardView draws the fields as a card under the header. */
    data class Success(
        val title: String?,
        val subtitle: String?,
        val infoImage: String?,
        val forms: InviteIndividualAccountData?,
        val isCardView: Boolean
    ) : InviteIndividualUIState()

    /** The invite was already sent: its two CTAs (resend/share) replace the create button. */
    data class ExistingRequest(val ctaDetails: ShareCtaDetails) : InviteIndividualUIState()

    /** The invite has just been created: its two CTAs are shown. */
    data class RequestCompleted(val ctaDetails: ShareCtaDetails) : InviteIndividualUIState()
}

/** The primary (e.g. WhatsApp) and secondary (other apps) share CTAs of an invite. */
data class ShareCtaDetails(val primary: ShareInviteCta, val secondary: ShareInviteCta)
