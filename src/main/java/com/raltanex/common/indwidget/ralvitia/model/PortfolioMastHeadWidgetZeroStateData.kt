/*
 * Gson-mapped zero-state content made of two text titles, a CTA, and a video thumbnail with its
 * own CTA. Every field is nullable with a null default, so keys missing from the JSON leave that
 * field null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property alone keeps the JSON
 * mapping unchanged.
 */
data class PortfolioMastHeadWidgetZeroStateData ( @SerializedName("titleOne")
                                                  val titleOne: IndTextData? = null,
                                                  @SerializedName("titleTwo")
                                                  val titleTwo: IndTextData? = null,
                                                  @SerializedName("cta")
                                                  val cta: CtaDetails? = null,
                                                  @SerializedName("videoThumbnail")
                                                  val videoThumbnail: ImageUrl? = null,
                                                  @SerializedName("videoCta")
                                                  val videoCta: CtaDetails? = null,
)
