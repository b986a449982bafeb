/*
 * Describes one option as read by Gson: an id, a selected flag, a title for each selection state
 * and a view-all action, each of which may be null.
 */
package app.fno.options

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

data class Options(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @SerializedName("unSelectedTitle")
    val unSelectedTitle: IndTextData? = null,
    @SerializedName("viewAllCta")
    val viewAllCta: Cta? = null
)
