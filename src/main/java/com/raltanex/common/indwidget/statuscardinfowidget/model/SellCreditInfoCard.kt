package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The JSON keys differ from the property names: "cornerRadius" fills radius and "logo1" fills
 * logo.
 */
data class SellCreditInfoCard(
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("cornerRadius")
    val radius: Int? = null,
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("subTitle")
    val subTitle: IndTextData? = null,
    @b_2("logo1")
    val logo: ImageUrl? = null,
    @b_2("cta")
    val cta: ButtonData? = null,
)
