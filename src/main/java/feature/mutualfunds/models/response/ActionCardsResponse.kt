package feature.mutualfunds.models.response

import rg.b_2

/**
 * actionCards defaults to null, not an empty list, when no list is given.
 */
data class ActionCardsResponse (
    @b_2("action_cards") val actionCards: List<ActionCard>? = null
)
