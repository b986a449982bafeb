package com.raltanex.common.investments.model

import rg.b_2

/**
 * Both fields default to null, so an absent value stays null.
 */
data class DynamicCardsData(
    @b_2("action_cards") val actionCards: List<ActionCardsItem>? = null,
    @b_2("prepend_dynamic_cards_to_app") val appendAppCards: Boolean? = null,
)
