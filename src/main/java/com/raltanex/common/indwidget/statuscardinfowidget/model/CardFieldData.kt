package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Constructed without a type, the card defaults to "left-right"; all other fields default to null.
 * Note "progressData" is camelCase, unlike the snake_case keys.
 */
data class CardFieldData(
    @b_2("label") val label: TextData? = null,
    @b_2("value") val value: TextData? = null,
    @b_2("info_icon") val infoIcon: ImageUrl? = null,
    @b_2("info_cta") val infoCta: ButtonCtaData? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("logo2") val logo2: ImageUrl? = null,
    @b_2("type") val type: String? = "left-right",
    @b_2("button1") val button1: CtaDetails? = null,
    @b_2("progressData") val progressData: ProgressData? = null,
    @b_2("button2") val button2: CtaDetails? = null
)
