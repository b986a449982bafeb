/*
 * Gson model for an invite OTP CTA response, holding an optional message, invitation id and
 * navlink.
 */
package invite.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Request

data class InviteOtpCtaResponse(
    val message: String? = null,

    @SerializedName("invitationId")
    val invitationId: String?,

    @SerializedName("navlink")
    val navlink: Request.Navlink?
)
