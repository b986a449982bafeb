package com.raltanex.common.model.widget.indAvatarView

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so an empty instance can be built with no arguments.
 */
data class IndProfileAvatarData(
    @b_2("title")
    val title: String? = null,
    @b_2("titleColor")
    val titleColor: String? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("footerImageUrl")
    val footerImageUrl: String? = null,
    @b_2("imageProp")
    val imageProp: ImageUrl? = null,
)
