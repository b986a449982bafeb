package com.raltanex.common.model

import rg.b_2

/**
 * Defaults to null, so a response with no banks still constructs.
 */
data class NewBankDetailsResponse(
    @b_2("banks")
    val banks: List<BankDetailsResponse>? = null
)
