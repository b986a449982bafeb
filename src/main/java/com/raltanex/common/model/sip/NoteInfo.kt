package com.raltanex.common.model.sip

import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so any subset may be present. Note rightIcon is
 * annotated "arrowIcon", not its own name.
 */
data class NoteInfo(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("shimmer")
    val shimmer: Boolean? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("color")
    val color: String? = null,
    @b_2("image")
    val image: ImageData? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("arrowIcon")
    val rightIcon: ImageUrl? = null,
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("info")
    val info: CommonInfoResponse.InfoContent? = null,
    @b_2("default_duration")
    val defaultDuration: String? = null,
)
