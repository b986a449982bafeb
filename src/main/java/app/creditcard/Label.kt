package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * One key/value label of the horizontal progress card (top, left or right of the bar).
 */
data class Label(
    @SerializedName("key")
    val key: IndTextData? = null,

    @SerializedName("value")
    val value: IndTextData? = null
)
