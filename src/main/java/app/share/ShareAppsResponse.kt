/*
 * Gson model of the remote-config share payload: the options to offer and the sheet title.
 */
package app.share

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

internal data class ShareAppsResponse(
    @SerializedName("share_options") val shareOptions: MutableList<ShareData>? = null,
    @SerializedName("title") val title: IndTextData? = null,
)
