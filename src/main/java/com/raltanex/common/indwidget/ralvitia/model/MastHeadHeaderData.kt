package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

/**
 * The masthead's header row: a logo (url and size) and a title with its text colour. Every field
 * may be missing.
 */
data class MastHeadHeaderData(
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("iconSize")
    val iconSize: MastHeadIconSize? = null,
    @SerializedName("titleText")
    val titleText: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
)

/** An icon's size in dp: h its height, s the side of the square it is drawn in. */
data class MastHeadIconSize(
    @SerializedName("h")
    val h: Int? = null,
    @SerializedName("s")
    val s: Int? = null,
)
