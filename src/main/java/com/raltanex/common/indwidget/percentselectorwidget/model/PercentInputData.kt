/*
 * Gson model for the decrease and increase controls of a percent input. Each pairs an ImageUrl
 * with a CtaDetails, and any of the four may be null when missing.
 */
package com.raltanex.common.indwidget.percentselectorwidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class PercentInputData(
    @SerializedName("decrease") val decrease: ImageUrl? = null,
    @SerializedName("decreaseCta") val decreaseCta: CtaDetails? = null,
    @SerializedName("increase") val increase: ImageUrl? = null,
    @SerializedName("increaseCta") val increaseCta: CtaDetails? = null
)
