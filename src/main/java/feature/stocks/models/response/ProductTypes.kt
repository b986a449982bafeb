package feature.stocks.models.response

import rg.b_2

/**
 * values is a HashMap, so its entries have no guaranteed iteration order.
 */
data class ProductTypes(

    @b_2("hidden")
    val hidden: Boolean? = null,

    @b_2("selected")
    val selected: String? = null,

    @b_2("key")
    val key: String? = null,

    @b_2("values")
    val values: HashMap<String, ProductTypesItem>? = null
)
