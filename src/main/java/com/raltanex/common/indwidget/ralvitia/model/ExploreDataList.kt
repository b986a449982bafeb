package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * data class to store the explore data and its attributes
 */
data class ExploreDataList(
    @SerializedName("title") val title: String? = null,
    @SerializedName("right_cta") val rightCta: CtaDetails? = null,
    @SerializedName("stocks_list") val stocksList: List<StocksList>? = null
)
