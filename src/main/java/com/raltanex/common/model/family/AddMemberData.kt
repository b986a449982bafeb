/*
 * Gson model for the add-member entry, mapping JSON keys title1 and logo1 to its label and logo,
 * plus title-and-CTA items.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

@Keep
data class AddMemberData(
    @SerializedName("title1")
    val addMemberLabel: IndTextData? = null,
    @SerializedName("logo1")
    val addMemberLogo: ImageUrl? = null,
    @SerializedName("list")
    val list: List<CommonTitleCtaModel>? = null,
)
