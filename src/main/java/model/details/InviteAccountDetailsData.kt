package model.details

import androidx.annotation.Keep
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Kept from shrinker removal and renaming. Every field may be null, isValidInvitation included.
 * The cta property is annotated "acceptCta" rather than its own name.
 */
@Keep
data class InviteAccountDetailsData(
    @b_2("isValidInvitation")
    val isValidInvitation: Boolean? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("bannerImageUrl")
    val bannerImageUrl: String? = null,
    @b_2("invitation")
    val invitation: InvitationDetails? = null,
    @b_2("permissionData")
    val permissionData: CommonTitleCtaModel? = null,
    @b_2("acceptCta")
    val cta: CtaDetails? = null
)
