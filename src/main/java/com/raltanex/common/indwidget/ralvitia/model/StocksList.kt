/*
 * Holds one stock entry of a widget list, built from JSON: display text, logo and trend images, a
 * call-to-action, price text, metadata and card settings. Every property is nullable and defaults
 * to null, so a missing key leaves that field null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import serialization.JsonKey

data class StocksList(
    @JsonKey("logo") val logo: ImageUrl?=null,
    @JsonKey("title") val title: String?=null,
    @JsonKey("stockId") val stockId: String?=null,
    @JsonKey("stock_cta") val stockCta: CtaDetails?=null,
    @JsonKey("trend") val trend: ImageData?=null,
    @JsonKey("subTitle") val subTitle: String?=null,
    @JsonKey("titleMaxLines") val titleMaxLines: Int?=null,
    @JsonKey("subTitleColor") val subTitleColor: String?=null,
    @JsonKey("fallbackIcon") val fallbackIcon: FallBackIcon? = null,
    @JsonKey("stockPrice") val stockPrice: IndTextData? = null,
    @JsonKey("meta") val meta: CommonMetaDataObject? = null,
    @JsonKey("card_config") val cardConfig: WidgetCardData? = null,
)
