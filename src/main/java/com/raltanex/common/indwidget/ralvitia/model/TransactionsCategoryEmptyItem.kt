/*
 * Gson model holding one optional string read from the JSON text key.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class TransactionsCategoryEmptyItem(
    @SerializedName("text")
    val text: String? = null
)
