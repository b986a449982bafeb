/*
 * Gson model of a product-type group whose values map string keys to ProductTypesItemNew entries.
 */
package feature.stocks.models.response

import java.util.HashMap
import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, including values.
 */
data class ProductTypesNew(
    @SerializedName("hidden")
    val hidden: Boolean? = null,
    @SerializedName("selected")
    val selected: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("values")
    val values: HashMap<String, ProductTypesItemNew>? = null
)
