package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import rg.b_2

/**
 * With no arguments, data is null, so readers must handle that.
 */
@Keep
data class TalviRexResponse(
    @b_2("data")
	val data: Data? = null,
)
