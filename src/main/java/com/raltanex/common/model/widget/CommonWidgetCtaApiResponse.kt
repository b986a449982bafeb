/*
 * Wraps the CTA payload found under the top-level data key.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class CommonWidgetCtaApiResponse(
    @SerializedName("data")
    val data : CommonWidgetCtaApiData?,
)
