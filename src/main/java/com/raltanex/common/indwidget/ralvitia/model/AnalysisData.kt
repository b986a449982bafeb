package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Both cta and icon default to null, so either may be missing.
 */
data class AnalysisData(
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("title")
    val title: String? = null
)
