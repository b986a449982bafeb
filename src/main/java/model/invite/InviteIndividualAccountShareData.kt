package model.invite

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import rg.b_2

/**
 * Both share CTAs and the plain cta default to null and may be absent independently.
 */
@Keep
data class InviteIndividualAccountShareData(
    @b_2("primaryAppCta")
    val primaryAppCta: ShareInviteCta? = null,
    @b_2("otherAppsCta")
    val otherAppsCta: ShareInviteCta? = null,
    @b_2("cta")
    val cta: Cta? = null
)
