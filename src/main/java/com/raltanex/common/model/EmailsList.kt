/*
 * Gson model for a status code plus email address lists grouped by asset class, each read from the
 * JSON keys named below.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class EmailsList(
    val status: Int?,
    val emails: EmailList?
){
    /**
     * The JSON keys contain spaces and capitals, so each field is mapped by explicit name.
     */
    data class EmailList(
        @SerializedName("Mutual Funds") val mutualFundList: List<String>?,
        @SerializedName("Stocks") val stocksList: List<String>?,
        @SerializedName("NPS") val npsList: List<String>?,
    )
}
