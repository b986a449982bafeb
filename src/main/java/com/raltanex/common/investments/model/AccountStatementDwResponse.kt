/*
 * Holds a parsed account statement reply: a nullable status and entries read from the "resp" key.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

/**
 * Model for account statement api response
 */
data class AccountStatementDwResponse(
    val status: Int?,

    @SerializedName("resp")
    val data: List<Data>?
) {
    /**
     * One statement entry, a display name paired with its file key.
     */
    data class Data(
        @SerializedName("displayName")
        val displayName: String?,

        @SerializedName("fileKey")
        val fileKey: String?
    )
}
