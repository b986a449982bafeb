package com.raltanex.common.model

import app.actionmodel.CardSize
import rg.b_2

/**
 * Only categories lacks a default, so it must always be supplied.
 */
data class DradeLix(
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("categories")
    val categories: List<StoryCategories>,
    @b_2("card_size")
    val cardSize: CardSize? = null
)
