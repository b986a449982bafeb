package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. Name and id carry no SerializedName tag.
 */
data class PeersData (
    val name : String? = null,

    @field:SerializedName("return")
    val returns: String? = null,

    @field:SerializedName("expense_ratio")
    val expenseRatio: String? = null,

    val id: Int? = null,

    @field:SerializedName("color")
    val color: String? = null

)
