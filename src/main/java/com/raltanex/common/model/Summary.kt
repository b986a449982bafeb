package com.raltanex.common.model

import rg.b_2

/**
 * All four fields are optional and default to null when not supplied.
 */
data class Summary(
    @b_2("title")
    val title: String? = null,
    @b_2("trend")
    val trend: ImageData? = null,
    @b_2("subTitle")
    val subTitle: String? = null,
    @b_2("subTitleColor")
    val subTitleColor: String? = null
)
