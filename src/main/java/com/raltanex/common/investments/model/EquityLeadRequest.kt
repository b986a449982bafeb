package com.raltanex.common.investments.model

import rg.b_2

/**
 * bankId is a non-null Int, so every request must carry one.
 */
data class EquityLeadRequest(
    @b_2("bank_id") val bankId: Int
)
