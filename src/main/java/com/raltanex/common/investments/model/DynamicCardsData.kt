/*
 * Gson model with optional action cards and a flag, both null by default.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class DynamicCardsData(
    @SerializedName("action_cards") val actionCards: List<ActionCardsItem>? = null,
    @SerializedName("prepend_dynamic_cards_to_app") val appendAppCards: Boolean? = null,
)
