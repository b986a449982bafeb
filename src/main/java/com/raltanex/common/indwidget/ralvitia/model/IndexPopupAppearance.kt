/*
 * Holds an index popup's height, width, minimum item count and background color; a missing JSON
 * key leaves that value null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class IndexPopupAppearance (
        @SerializedName("height")
        val height: Int? = null,
        @SerializedName("width")
        val width: Int? = null,
        @SerializedName("min_items")
        val minItems: Int? = null,
        @SerializedName("bgColor")
        val bgColor: String? = null
)
