package feature.stocks.ui.usminiapp.model

import rg.b_2

/**
 * Every field defaults to null, so callers must handle a missing title, list or info.
 */
data class AnalystForecastTemplateProperties(
    @b_2("title")
    val title: String? = null,
    @b_2("header_title")
    val headerTitle: String? = null,
    @b_2("header_subtitle")
    val headerSubtitle: String? = null,
    @b_2("bottom_info")
    val bottomInfo: CommonPropertyBottomInfo? = null,
    @b_2("price_target_list")
    val priceTargetList: List<AnalystForecastPriceTarget>? = null,
    @b_2("info")
    val info: InfoIconData? = null,
) : FloatingDataPropertiesInterface
