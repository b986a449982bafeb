/*
 * Wraps the parsed page under "data". cantLogInConfig is transient, so Gson skips it both ways and
 * code must set it.
 */
package com.raltanex.common.model.onboarding

import com.google.gson.annotations.SerializedName

data class VerifyOTPPageData(

    @SerializedName("data")
    var data: VerifyOTPPage? = null,

    @Transient
    var cantLogInConfig: CantLogInConfig? = null,
)
