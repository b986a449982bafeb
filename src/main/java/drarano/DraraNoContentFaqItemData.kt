/*
 * Gson model for one entry: question and answer text plus an event name and a properties map, all
 * nullable.
 */
package drarano

import com.google.gson.annotations.SerializedName

data class DraraNoContentFaqItemData(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("eventProps")
    val eventProps: Map<String, Any>? = null
)
