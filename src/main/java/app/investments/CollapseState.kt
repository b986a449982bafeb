/*
 * Gson model for one state of an expandable section: an optional title, icon and call to action,
 * each null when missing from the JSON.
 */
package app.investments

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class CollapseState(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("cta") val cta: Cta? = null
)
