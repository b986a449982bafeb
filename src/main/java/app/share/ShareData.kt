/*
 * Gson model of one share option: its type, the package name checked for installation, its logo
 * and its title.
 */
package app.share

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class ShareData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("intent") val intent: String? = null,
    @SerializedName("logo") val logo: ImageUrl? = null,
    @SerializedName("title") val title: IndTextData? = null,
)
