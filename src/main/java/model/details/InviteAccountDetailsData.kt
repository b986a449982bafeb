/*
 * Describes an account invitation as Gson reads it: a validity flag, texts, a banner, the nested
 * invitation parties, permission content and an accept action.
 */
package model.details

import androidx.annotation.Keep
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null; the JSON key acceptCta
 * is stored in cta.
 */
@Keep
data class InviteAccountDetailsData(
    @SerializedName("isValidInvitation")
    val isValidInvitation: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("bannerImageUrl")
    val bannerImageUrl: String? = null,
    @SerializedName("invitation")
    val invitation: InvitationDetails? = null,
    @SerializedName("permissionData")
    val permissionData: CommonTitleCtaModel? = null,
    @SerializedName("acceptCta")
    val cta: CtaDetails? = null
)
