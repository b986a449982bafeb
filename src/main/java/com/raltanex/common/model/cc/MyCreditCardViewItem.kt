/*
 * Display values for one credit card view: colour, titles, logos and subtitles as strings, plus an
 * optional action and statement id.
 */
package com.raltanex.common.model.cc

import com.raltanex.common.model.CtaDetails

data class MyCreditCardViewItem constructor(
    val bgColor: String,
    val title1: String,
    val logo1: String,
    val subtitle1: String,
    val subtitle2: String,
    val logo2: String,
    val title2: String,
    val logo3: String = "",
    val subtitle3: String,
    val subtitle4: String = "",
    val cta: CtaDetails?,
    val statementId: Long?,
    val lottieUrl : String = ""
)
