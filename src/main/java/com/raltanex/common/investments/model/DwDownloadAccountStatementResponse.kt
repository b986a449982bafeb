package com.raltanex.common.investments.model

import rg.b_2

/**
 * Reply to a statement download request: the link that opens the file, under the same "resp" key
 * as the statement list.
 */
data class DwDownloadAccountStatementResponse(
    @b_2("resp")
    val data: String?
)
