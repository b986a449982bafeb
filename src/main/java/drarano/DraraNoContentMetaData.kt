/*
 * Gson model wrapping the doc_abandon_screen data; an absent key leaves it null.
 */
package drarano

import com.google.gson.annotations.SerializedName

data class DraraNoContentMetaData(
    @SerializedName("doc_abandon_screen")
    val docAbandonScreen: DraraNoContentDocAbandonData? = null
)
