/*
 * Wraps a list of WhatChangedCard; with no annotation, Gson reads the "cards" key.
 */
package feature.mutualfunds.models.funddetails

data class WhatChangedCards(
        val cards: List<WhatChangedCard>? = null
)
