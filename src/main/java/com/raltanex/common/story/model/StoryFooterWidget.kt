/*
 * Gson model for a story footer with up to three CTA buttons, two separator colours and an
 * optional cross-sell CTA.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class StoryFooterWidget (
    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("separator_color1")
    val separatorColor1: String? = null,

    @SerializedName("button2")
    val button2: CtaDetails? = null,

    @SerializedName("separator_color2")
    val separatorColor2: String? = null,

    @SerializedName("button3")
    val button3: CtaDetails? = null,

    @SerializedName("cross_sell_cta")
    val crossSellCta: CrossSellCtaData? = null
)
