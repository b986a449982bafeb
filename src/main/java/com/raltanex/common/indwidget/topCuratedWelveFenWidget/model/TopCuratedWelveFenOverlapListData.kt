package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Both keys are camelCase, unlike most sibling models; keep the strings exactly as written.
 */
data class TopCuratedWelveFenOverlapListData(
    @b_2("avatars") val avatars: List<ImageUrl>? = null,
    @b_2("moreText") val moreText: IndTextData? = null
)
