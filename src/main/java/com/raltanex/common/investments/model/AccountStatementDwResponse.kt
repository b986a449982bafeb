package com.raltanex.common.investments.model

import rg.b_2

/**
 * Model for account statement api response
 */
data class AccountStatementDwResponse(
    val status: Int?,

    @b_2("resp")
    val data: List<Data>?
) {
    /**
     * Each entry pairs a display name with a file key, and either may be null.
     */
    data class Data(
        @b_2("displayName")
        val displayName: String?,

        @b_2("fileKey")
        val fileKey: String?
    )
}
