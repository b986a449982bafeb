package com.raltanex.common.model.mpin

import rg.b_2

/**
 * Both default to null; nothing ties noOfCards to the networkOperator list size.
 */
data class SIMInfoDataRequest(
    @b_2("no_cards")
    val noOfCards: Int? = null,
    @b_2("network_operator")
    val networkOperator: List<NetworkOperator>? = null
)
