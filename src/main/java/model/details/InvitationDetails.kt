package model.details

import androidx.annotation.Keep
import com.raltanex.common.model.family.HomeProfileAvatarData
import rg.b_2

/**
 * Kept from shrinker removal and renaming; from, to and imageUrl may each be null.
 */
@Keep
data class InvitationDetails(
    @b_2("from")
    val from: HomeProfileAvatarData? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("to")
    val to: HomeProfileAvatarData? = null
)
