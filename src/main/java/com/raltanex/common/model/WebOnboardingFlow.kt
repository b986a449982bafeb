/*
 * Carries a web URL read from the webUrl JSON key, possibly null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class WebOnboardingFlow(
    @SerializedName("webUrl") val webUrl: String?
)
