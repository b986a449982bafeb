/*
 * Wraps the JSON "data" object, which stays null when the key is absent.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class SwitchFundResponse(
    @SerializedName("data")
    val data: ContentSection? = null
)
