package home.widget

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.HomeChipsData

/**
 * Serialized keys mix snake_case and camelCase (indicatorColor, coldState), so the annotation
 * strings, not property names, must match the payload.
 */
data class PortfolioCardResponse(
    @rg.b_2("title")
    val title: IndTextData? = null,
    @rg.b_2("subtitle")
    val subtitle: IndTextData? = null,
    @rg.b_2("subtitle2")
    val subtitle2: IndTextData? = null,
    @rg.b_2("chips_data")
    val chipsData: HomeChipsData? = null,
    @rg.b_2("indicatorColor")
    val indicatorColor: String? = null,
    @rg.b_2("bgColor")
    val bgColor: String? = null,
    @rg.b_2("coldState")
    val coldStateData: ColdStateData? = null,
    @rg.b_2("logo")
    val logo: ImageUrl? = null,
    @rg.b_2("button1")
    val button1: CtaDetails? = null
)
