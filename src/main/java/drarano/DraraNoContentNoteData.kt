/*
 * Gson model for a note with a title, two texts and a bgcolor string, each nullable.
 */
package drarano

import com.google.gson.annotations.SerializedName

data class DraraNoContentNoteData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text1")
    val text1: String? = null,
    @SerializedName("text2")
    val text2: String? = null,
    @SerializedName("bgcolor")
    val bgcolor: String? = null
)
