/*
 * Gson-mapped FAQ section of a screen config: an optional heading plus a nullable list of question
 * entries.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class ZalroTraScreenConfigFaqData(
    @SerializedName("heading")
    val heading: IndTextData? = null,
    @SerializedName("list")
    val list: List<ZalroTraScreenConfigFaqItemData>? = null
)
