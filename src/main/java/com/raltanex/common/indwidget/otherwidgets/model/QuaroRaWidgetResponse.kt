package com.raltanex.common.indwidget.otherwidgets.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so any subset may be absent and consumers must
 * handle null.
 */
data class QuaroRaWidgetResponse(
    @b_2("button")
    val button: CtaDetails? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("tag")
    val tag: IndTextData? = null,
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("logo2")
    val logo2: ImageUrl? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("bg_color")
    val bgColor: String? = null,
    @b_2("logo1Action")
    val logo1Action: CtaDetails? = null,
    @b_2("logo2Action")
    val logo2Action: CtaDetails? = null,
    @b_2("is_wrap_content")
    val isWrapContent: Boolean? = null,
    @b_2("gravity")
    val gravity: String? = null,
    @b_2("tag_cta")
    val tagCta: Cta? = null,
    @b_2("radius")
    val radius: Number? = null,
    @b_2("border_color")
    val borderColor: String? = null,
    @b_2("separator_color")
    val separatorColor: String? = null
)
