/*
 * A Gson model for a status card: a title, logo, ETA text and a list of label/value rows.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class StatusScreenCardDetail(
    @SerializedName("list")
    val list: List<CardField>,
    @SerializedName("ETA")
    val eta: String?,@SerializedName("logo")
    val logo: String?,@SerializedName("card_title")
    val cardTitle: String?
) {
    /**
     * One row on the card; either its label or its value may be null.
     */
    data class CardField(
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: String?
    )
}
