/*
 * Gson model of tag, text and icon strings; DraraNoContentWidgetData reuses it for three CTA
 * slots.
 */
package drarano

import com.google.gson.annotations.SerializedName

data class DraraNoContentPrimaryCtaMeta(
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("icon_list")
    val iconList: List<String>? = null
)
