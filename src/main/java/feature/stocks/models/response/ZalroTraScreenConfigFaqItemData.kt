/*
 * Gson-mapped FAQ entry pairing question and answer text with an optional event name and property
 * map.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class ZalroTraScreenConfigFaqItemData(
    @SerializedName("question")
    val question: IndTextData? = null,
    @SerializedName("answer")
    val answer: IndTextData? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("eventProps")
    val eventProps: Map<String, Any>? = null
)
