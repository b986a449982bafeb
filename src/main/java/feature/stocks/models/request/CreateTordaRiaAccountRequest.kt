/*
 * Carries a user_consent flag that defaults to true when omitted.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class CreateTordaRiaAccountRequest(
    @SerializedName("user_consent")
    val userConsent: Boolean = true
)
