package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * The masthead's header row: a logo (url and size) and a title with its text colour. Every field
 * may be missing.
 */
data class MastHeadHeaderData(
    @b_2("iconUrl")
    val iconUrl: String? = null,
    @b_2("iconSize")
    val iconSize: MastHeadIconSize? = null,
    @b_2("titleText")
    val titleText: String? = null,
    @b_2("textColor")
    val textColor: String? = null,
)

/** An icon's size in dp: h its height, s the side of the square it is drawn in. */
data class MastHeadIconSize(
    @b_2("h")
    val h: Int? = null,
    @b_2("s")
    val s: Int? = null,
)
