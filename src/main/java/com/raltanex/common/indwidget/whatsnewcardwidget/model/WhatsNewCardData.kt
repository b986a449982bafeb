package com.raltanex.common.indwidget.whatsnewcardwidget.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so a payload missing any key still builds.
 */
data class WhatsNewCardData(
    @b_2("bgColor") val bgColor : String? = null,
    @b_2("icon") val icon : ImageData? = null,
    @b_2("title") val title : IndTextData? = null,
    @b_2("subtitle") val subtitle : IndTextData? = null,
    @b_2("cta1") val cta1 : Cta? = null,
    @b_2("cta2") val cta2 : Cta? = null
)
