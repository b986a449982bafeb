/*
 * Carries the wishlist icon, read by Gson from icon.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class Wishlist(
    @SerializedName("icon")
    val icon: CtaDetails? = null
)
