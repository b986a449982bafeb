/*
 * Profile entry of the top nav: holds a CTA and avatar read from JSON and reports its id and the
 * fixed type "profile".
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import com.google.gson.annotations.SerializedName

data class HomeProfileTopNavItemData(
    var id: Int,
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("avatar") val avatarData: IndProfileAvatarData? = null
): HomeTopNavItemData {

    /**
     * Reads the mutable id each time, so reassigning id changes itemId.
     */
    override val itemId: Int
        get() = id

    /**
     * Same constant for every instance, whatever the JSON holds.
     */
    override val itemType: String
        get() = "profile"

}
