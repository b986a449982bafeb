package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import rg.b_2

/**
 * id is a nullable Int, so an absent id is null rather than zero.
 */
@Keep
data class PostData(
    @b_2("emailId")
    val emailId: String? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("investmentType")
    val investmentType: String? = null,
)
