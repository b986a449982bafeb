/*
 * Wraps individual invite content under the JSON key data; it is null when missing.
 */
package model.invite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteIndividualAccountResponse(
    @SerializedName("data")
    val data: InviteIndividualAccountData? = null
)
