/*
 * Holds JSON styling for a name image: background color string, height, width and title text.
 * Missing keys stay null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class NameImage(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("title") val title: IndTextData? = null,
)
