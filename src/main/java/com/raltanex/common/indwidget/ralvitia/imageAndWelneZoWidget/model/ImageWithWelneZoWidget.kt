package com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model

import com.raltanex.common.model.ImageUrl
import rg.b_2
import app.widget2.WelneZoWidgetData

/**
 * Image, footer, colour and radius are all optional and default to null.
 */
data class ImageWithWelneZoWidget(
    @b_2("image_widget")
    val imageWidget: ImageUrl? = null,
    @b_2("footer_widget")
    val footerWidget: WelneZoWidgetData? = null,
    @b_2("bgColor")
    val bgColor: String? =null,
    @b_2("radius")
    val radius: Int? = null
)
