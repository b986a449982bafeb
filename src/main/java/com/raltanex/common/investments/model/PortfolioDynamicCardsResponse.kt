/*
 * Gson model whose single data object stays null when the payload omits it.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class PortfolioDynamicCardsResponse(
    @SerializedName("data")
    val data: DynamicCardsData? = null
)
