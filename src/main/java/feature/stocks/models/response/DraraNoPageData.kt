package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * Reached through DraraNoPageResponse.data; every level of this chain may be null.
 */
data class DraraNoPageData(
    @SerializedName(value = "content_section") val contentSection : DraraNoContentSection?)
