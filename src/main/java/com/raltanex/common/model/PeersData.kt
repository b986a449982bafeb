package com.raltanex.common.model

import rg.b_2

/**
 * Every field defaults to null. Name and id carry no b_2 tag.
 */
data class PeersData (
    val name : String? = null,

    @field:b_2("return")
    val returns: String? = null,

    @field:b_2("expense_ratio")
    val expenseRatio: String? = null,

    val id: Int? = null,

    @field:b_2("color")
    val color: String? = null

)
