package app.model.children

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The names are shifted: JSON title1 fills title and title2 fills title1.
 */
data class StateListDataItem(
    @b_2("title1")
    val title: IndTextData? = null,
    @b_2("title2")
    val title1: IndTextData? = null,
    @b_2("image")
    val image: ImageUrl? = null
)
