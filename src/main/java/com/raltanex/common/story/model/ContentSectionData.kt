/*
 * Holds a section's title, subtitle and PnlModel from JSON, where the subtitle key is camelCase
 * "subTitle1", unlike snake_case "pnl_model".
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import serialization.JsonKey

data class ContentSectionData(
    @JsonKey("title1")
    val title1: IndTextData? = null,
    @JsonKey("subTitle1")
    val subTitle1: IndTextData? = null,
    @JsonKey("pnl_model")
    val pnlModel: PnlModel? = null
)
