package com.raltanex.common.indwidget.bannerwidget.model

import rg.b_2

/**
 * Every field is optional; any value left unset stays null, colours included.
 */
data class BannerData(
    @b_2("text") val text: String? = null,
    @b_2("icon") val icon: String? = null,
    @b_2("text_color") val textColor: String? = null,
    @b_2("bg_color") val bgColor: String? = null,
    @b_2("border_color") val borderColor: String? = null,
)
