/*
 * Gson model holding an optional icon image read from the "icon" key.
 */
package dashboard.masthead

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class EyeIcon(
    @SerializedName("icon")
    val icon: ImageUrl? = null
)
