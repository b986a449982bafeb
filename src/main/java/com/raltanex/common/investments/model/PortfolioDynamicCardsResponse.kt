package com.raltanex.common.investments.model

import rg.b_2

/**
 * data defaults to null, so an empty response is built with no arguments and readers must check
 * it.
 */
data class PortfolioDynamicCardsResponse(
    @b_2("data")
    val data: DynamicCardsData? = null
)
