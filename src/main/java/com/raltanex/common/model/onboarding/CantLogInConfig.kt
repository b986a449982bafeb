/*
 * Gson model of a can't-log-in option, holding an enabled flag, an image and mail details, each
 * null when its key is absent.
 */
package com.raltanex.common.model.onboarding

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class CantLogInConfig(

    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null,

    @SerializedName("imageUrl")
    var imageUrl: ImageUrl? = null,

    @SerializedName("data")
    var data: SendMailData? = null,
)
