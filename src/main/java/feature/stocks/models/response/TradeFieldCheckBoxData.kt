package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

import rg.b_2

/**
 * unselectedAlpha is a Number, so readers must convert it; a null isSelected is not the same as
 * false.
 */
data class TradeFieldCheckBoxData(
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("selectType")
    val selectType: String? = null,
    @b_2("isSelected")
    val isSelected: Boolean? = null,
    @b_2("unselectedIc")
    val unselectedIc: ImageUrl? = null,
    @b_2("selectedIc")
    val selectedIc: ImageUrl? = null,
    @b_2("unselectedAlpha")
    val unselectedAlpha: Number? = null
)
