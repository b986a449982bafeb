/*
 * Gson model for an item with two states. It holds separate icons and call-to-actions for the
 * selected and unselected states, a mutable isSelected flag and an id.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class AnimatableData(
    @SerializedName("selected_icon")
    val selectedIcon: ImageUrl? = null,
    @SerializedName("unselected_icon")
    val unselectedIcon: ImageUrl? = null,
    @SerializedName("selected_cta")
    val selectedCta: Cta? = null,
    @SerializedName("unselected_cta")
    val unselectedCta: Cta? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
)
