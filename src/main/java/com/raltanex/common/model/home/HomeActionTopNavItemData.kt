/*
 * Top-nav entry of the "action" kind, carrying up to three Cta values and an unread count.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class HomeActionTopNavItemData(
    var id: Int,
    @SerializedName("primary")
    val primary: Cta? = null,
    @SerializedName("secondary")
    val secondary: Cta? = null,
    @SerializedName("tertiary")
    val tertiary: Cta? = null,
    var unreadCount: Int? = null
) : HomeTopNavItemData {

    /**
     * Reads the mutable id each time, so reassigning id changes itemId.
     */
    override val itemId: Int
        get() = id

    /**
     * Constant for every instance, whatever the parsed content.
     */
    override val itemType: String
        get() = "action"
}
