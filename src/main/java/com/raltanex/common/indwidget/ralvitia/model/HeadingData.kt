/*
 * Pairs CollapseExpandData for the collapse and expand states; either key may be missing.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class HeadingData (
        @SerializedName("collapse")
        val collapse: CollapseExpandData?=null,
        @SerializedName("expand")
        val expand:CollapseExpandData?=null
)
