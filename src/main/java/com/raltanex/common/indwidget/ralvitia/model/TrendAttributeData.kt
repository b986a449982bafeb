/*
 * Optional image, colours and prefix and suffix strings for a trend, mapped by Gson; any absent
 * key stays null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class TrendAttributeData(
    @SerializedName("imageUrl")
    val imgUrl: ImageUrl? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("suffix")
    val suffix: String? = null
)
