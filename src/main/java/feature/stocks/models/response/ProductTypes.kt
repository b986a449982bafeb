/*
 * Maps string keys to ProductTypesItem entries in values, alongside a key, a selected string and a
 * hidden flag. Any of these may be null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ProductTypes(

    @SerializedName("hidden")
    val hidden: Boolean? = null,

    @SerializedName("selected")
    val selected: String? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("values")
    val values: HashMap<String, ProductTypesItem>? = null
)
