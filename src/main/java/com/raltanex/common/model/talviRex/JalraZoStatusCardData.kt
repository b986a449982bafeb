/*
 * Gson payload of the status card: text, a description color, a navlink for successful tracking,
 * nested tracking details and a call to action, all optional.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent stay null.
 */
@Keep
data class JalraZoStatusCardData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionColor")
    val descriptionColor: String? = null,
    @SerializedName("trackingSuccessNavlink")
    val trackingSuccessNavlink: Request.Navlink? = null,
    @SerializedName("trackingData")
    val trackingData: TrackingData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
)
