/*
 * Gson fills a status label and its text, background and border colour strings from same-named
 * JSON keys, all nullable.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusColor")
    val statusColor: String? = null,
    @SerializedName("statusBgColor")
    val statusBgColor: String? = null,
    @SerializedName("statusBorderColor")
    val statusBorderColor: String? = null
)
