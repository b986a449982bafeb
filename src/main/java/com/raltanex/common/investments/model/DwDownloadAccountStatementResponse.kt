package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to a statement download request: the link that opens the file, under the same "resp" key
 * as the statement list.
 */
data class DwDownloadAccountStatementResponse(
    @SerializedName("resp")
    val data: String?
)
