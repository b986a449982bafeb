package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so a trend may carry any subset of image, colors, prefix and
 * suffix.
 */
data class TrendAttributeData(
    @b_2("imageUrl")
    val imgUrl: ImageUrl? = null,
    @b_2("color")
    val color: String? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("prefix")
    val prefix: String? = null,
    @b_2("suffix")
    val suffix: String? = null
)
