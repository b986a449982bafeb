/*
 * Holds the optional list of bank entries Gson reads from "banks".
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class NewBankDetailsResponse(
    @SerializedName("banks")
    val banks: List<BankDetailsResponse>? = null
)
