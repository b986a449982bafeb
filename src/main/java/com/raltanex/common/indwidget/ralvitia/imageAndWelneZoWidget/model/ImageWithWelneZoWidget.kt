/*
 * Gson model pairing an image with a footer widget, plus a background colour string and a radius;
 * every field is nullable and defaults to null.
 */
package com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName
import app.widget2.WelneZoWidgetData

data class ImageWithWelneZoWidget(
    @SerializedName("image_widget")
    val imageWidget: ImageUrl? = null,
    @SerializedName("footer_widget")
    val footerWidget: WelneZoWidgetData? = null,
    @SerializedName("bgColor")
    val bgColor: String? =null,
    @SerializedName("radius")
    val radius: Int? = null
)
