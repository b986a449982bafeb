/*
 * Groups the share actions for an individual invite: one for a primary app, one for other apps,
 * and a general action.
 */
package model.invite

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

@Keep
data class InviteIndividualAccountShareData(
    @SerializedName("primaryAppCta")
    val primaryAppCta: ShareInviteCta? = null,
    @SerializedName("otherAppsCta")
    val otherAppsCta: ShareInviteCta? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
