/*
 * Describes a share or invite call-to-action parsed by Gson: display text and colours, an app
 * image and package name, a Request, and event name and properties. Every property is nullable, so
 * a missing key leaves it null.
 */
package model.invite

import androidx.annotation.Keep
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming these fields. Type, request, eventName and eventProps have
 * no SerializedName, so they rely on their own names matching the JSON keys.
 */
@Keep
data class ShareInviteCta(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("appImageUrl")
    val appImageUrl: String? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    val type: String?,
    val request: Request?,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("strokeColor")
    val strokeColor: String? = null,
    val eventName: String?,
    val eventProps: Map<String, String>? = null,
    @SerializedName("ctaType")
    val ctaType: String? = null
)
