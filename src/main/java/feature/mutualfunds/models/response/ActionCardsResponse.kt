/*
 * Wraps the action_cards array; null when that key is absent.
 */
package feature.mutualfunds.models.response

import com.google.gson.annotations.SerializedName

data class ActionCardsResponse (
    @SerializedName("action_cards") val actionCards: List<ActionCard>? = null
)
