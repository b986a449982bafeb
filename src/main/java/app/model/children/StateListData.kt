package app.model.children

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The JSON key "header" fills title; every field defaults to null.
 */
data class StateListData(
    @b_2("header")
    val title: IndTextData? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("list")
    val list: List<StateListDataItem>? = null
)
