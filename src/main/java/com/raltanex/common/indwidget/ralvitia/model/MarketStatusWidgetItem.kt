/*
 * Describes one market status entry read by Gson: a key, media image, title text, a Formula and a
 * type string. Each of these stays null when its JSON key is absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class MarketStatusWidgetItem(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("media")
    val media: ImageUrl? = null,

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("formula")
    val formula: Formula? = null,

    @SerializedName("type")
    val type: String? = null
)
