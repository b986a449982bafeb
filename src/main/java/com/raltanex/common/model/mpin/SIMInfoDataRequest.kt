/*
 * Pairs a card count, sent under the key no_cards, with an optional list of NetworkOperator
 * entries.
 */
package com.raltanex.common.model.mpin

import com.google.gson.annotations.SerializedName

data class SIMInfoDataRequest(
    @SerializedName("no_cards")
    val noOfCards: Int? = null,
    @SerializedName("network_operator")
    val networkOperator: List<NetworkOperator>? = null
)
