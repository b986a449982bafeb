/*
 * Gson-mapped shortcut record whose four fields are all nullable and default to null when absent,
 * with JSON key "navlink" read into navLink.
 */
package shortcut

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

data class ShortCutData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName(value = "label") val label: String? = null,
    @SerializedName(value = "navlink") val navLink: NavlinkData? = null,
    @SerializedName(value = "logo") val logo: ImageUrl? = null
)
