/*
 * Gson model for a banner holding a type, an image and one call-to-action, marked as an explore
 * widget.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class FdBanner(
    @SerializedName("type") val type: String? = null,
    @SerializedName("image") val image: ImageUrl? = null,
    @SerializedName("button1") val button1: CtaDetails? = null
): ExploreWidgetType
{
    // Constant getter, independent of the parsed "type" field.
    override val viewType: String
        get() = "banner_card"
}
