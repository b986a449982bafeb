/*
 * Gives the images for a check box's selected, partial and unselected states, along with gravity,
 * a cta and an untyped apiValue, all parsed by Gson.
 */
package app.action

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

/**
 * Only selected and apiValue can be reassigned after parsing.
 */
data class CheckBoxItemStyle(
    @SerializedName("selected")
    var selected: ImageUrl? = null,
    @SerializedName("partial")
    val partial: ImageUrl? = null,
    @SerializedName("unselected")
    val unselected: ImageUrl? = null,
    @SerializedName("gravity")
    val gravity: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("apiValue")
    var apiValue: Any? = null
)
