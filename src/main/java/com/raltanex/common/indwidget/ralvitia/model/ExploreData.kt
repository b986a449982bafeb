package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.indwidget.whatsnewcardwidget.model.WhatsNewCardData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.SearchData
import com.google.gson.annotations.SerializedName

/**
 * data class encapsulating all the widget data
 */
data class ExploreData(
    @SerializedName("topImage") val topImage: ImageData? = null,
    @SerializedName("search") val search: SearchData? = null,
    @SerializedName("data_list") val dataList: List<ExploreDataList>? = null,
    @SerializedName("bottom_cta") val bottomCta: CtaDetails? = null,
    @SerializedName("investment_data") val investmentData: Any? = null,
    @SerializedName("indexes") val indexes: IndexesObject? = null,
    @SerializedName("whatsNewCards") val whatsNewCards: List<WhatsNewCardData>? = null,
    @SerializedName("trendingStocksTemplate") val trendingStocks: TrendingStocksData? = null,
    @SerializedName("data") val data: ExploreListItemData? = null
)
