/*
 * Wraps the optional message object carried under an explore payload's meta key.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockAppExploreMetaData(
    @SerializedName("gfv_message_obj")
    val gfvMessageObj: MiniAppGFVMessageData? = null
)
