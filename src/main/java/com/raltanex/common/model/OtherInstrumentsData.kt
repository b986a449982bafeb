package com.raltanex.common.model

import rg.b_2

/**
 * Every field defaults to null, so the class also has a no-argument constructor.
 */
data class OtherInstrumentsData (
    val name: String? = null,
    val returns: String? = null,
    @b_2("per_return")
    val perReturn: Float? = null,
    @b_2("return_value")
    val returnValue: Float? = null,
    @b_2("total_invested_amount")
    val investedAmt: Float? = null,
    @b_2("icon")
    val icon: ImageData? = null,
    @b_2("bg_color")
    val bgColor: String? = null,
)
