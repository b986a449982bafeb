/*
 * Describes one broker entry read from JSON: an id, an icon, a title and a selection flag.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * filtered is the only field without a SerializedName, and it defaults to true rather than null.
 */
data class BrokersItem(
    @SerializedName("brokerId")
    val brokerId: Int? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("isSelected")
    val isSelected: Boolean? = null,

    @SerializedName("title")
    val title: String? = null,

    // Not part of the serialized payload; defaults to true
    val filtered: Boolean? = true
)
