package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * description is keyed "body", not its own name; tab has no key and stays mutable.
 */
data class IndRiskometerCard(
    @b_2("meter_block") val meterBlock: ImageData? = null,
    @b_2("zone_color") val zoneColor: String? = null,
    @b_2("zone_title") val zoneTitle: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("body") val description: String? = null,
    @b_2("pointer") val pointer: ImageData? = null,
    @b_2("meter_score") val meterScore: MeterScore? = null,
    var tab: Int? = null
)
