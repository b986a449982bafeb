package feature.stocks.models.response

import java.util.HashMap
import rg.b_2

/**
 * copy() shares the values HashMap, so changes made through one copy show in the other.
 */
data class ProductTypesNew(
    @b_2("hidden")
    val hidden: Boolean? = null,
    @b_2("selected")
    val selected: String? = null,
    @b_2("key")
    val key: String? = null,
    @b_2("values")
    val values: HashMap<String, ProductTypesItemNew>? = null
)
