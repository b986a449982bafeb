/*
 * Gson navigation bar model with an optional left action and title text, null when missing from
 * the JSON.
 */
package app.genericsearch

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class NavBarConfig(
    @SerializedName("left_cta") val leftCta: Cta? = null,
    @SerializedName("title") val title: IndTextData? = null
)
