package com.raltanex.common.model.onboarding

import rg.b_2

/**
 * cantLogInConfig is a JVM transient field, so serializers that honour that flag leave it unset.
 */
data class VerifyOTPPageData(

    @b_2("data")
    var data: VerifyOTPPage? = null,

    @Transient
    var cantLogInConfig: CantLogInConfig? = null,
)
