/*
 * Gson model pairing an optional title with a list of DraraNoContentFaqItemData entries.
 */
package drarano

import com.google.gson.annotations.SerializedName

data class DraraNoContentFaqData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("list")
    val list: List<DraraNoContentFaqItemData>? = null
)
