/*
 * Gson-mapped masthead entry with three text fields and one icon image; every field is nullable
 * and is null when the JSON omits it.
 */
package dashboard.masthead

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class MastheadChangeData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("icon1")
    val icon1: ImageUrl? = null,
)
