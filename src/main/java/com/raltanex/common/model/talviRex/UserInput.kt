package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import rg.b_2

/**
 * Both title and hint may be null.
 */
@Keep
data class UserInput(
    @b_2("title")
    val title: String? = null,
    @b_2("hint")
    val hint: String? = null,
)
