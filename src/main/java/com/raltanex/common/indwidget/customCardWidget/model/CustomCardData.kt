/*
 * Holds a custom card's JSON-mapped styling, text, icons, info data, progress and call to action.
 * Every property is nullable with a null default, so any key absent from the payload leaves its
 * property null.
 */
package com.raltanex.common.indwidget.customCardWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import feature.stocks.ui.usminiapp.model.InfoIconData

import serialization.JsonKey

/**
 * JsonKey names mix snake_case and camelCase, and each one must match its payload key exactly.
 */
data class CustomCardData(
    @JsonKey(value = "bg_color")
    val bgColor: String? = null,
    @JsonKey(value = "radius")
    val radius: Int? = null,
    @JsonKey(value = "stroke_size")
    val strokeSize: Float? = null,
    @JsonKey(value = "stroke_color")
    val strokeColor: String? = null,
    @JsonKey(value = "title")
    val title: IndTextData? = null,
    @JsonKey(value = "subtitle")
    val subtitle: IndTextData? = null,
    @JsonKey(value = "description")
    val description: IndTextData? = null,
    @JsonKey(value = "icon")
    val icon: ImageUrl? = null,
    @JsonKey(value = "topIcon")
    val topIcon: ImageUrl? = null,
    @JsonKey(value = "titleInfoIcon")
    val titleInfoIcon: ImageUrl? = null,
    @JsonKey(value = "info")
    val info: InfoIconData? = null,
    @JsonKey(value = "descriptionInfo")
    val descriptionInfo: InfoIconData? = null,
    @JsonKey(value = "progressData")
    val progressData: CustomCardProgressData? = null,
    @JsonKey(value = "cardCta")
    val cardCta: CtaDetails? = null
)
