package com.raltanex.common.model.onboarding

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so callers must handle absent values.
 */
data class CantLogInConfig(

    @b_2("isEnabled")
    var isEnabled: Boolean? = null,

    @b_2("imageUrl")
    var imageUrl: ImageUrl? = null,

    @b_2("data")
    var data: SendMailData? = null,
)
