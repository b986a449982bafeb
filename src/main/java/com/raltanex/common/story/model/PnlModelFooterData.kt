/*
 * Holds the footer found under PnlModel's "footer" key, with the same text and separator fields as
 * PnlModel but no card config.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The subtitle keys here accept only the camelCase "subTitle1" and "subTitle2", with no lowercase
 * alternates.
 */
data class PnlModelFooterData(

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("subTitle1")
    val subTitle1: IndTextData? = null,

    @SerializedName("subTitle2")
    val subTitle2: IndTextData? = null,

    @SerializedName("separator_color")
    val separatorColor: String? = null

)
