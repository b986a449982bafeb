package feature.stocks.ui.renvemex.widget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Every field defaults to null, and autoTrackBenefits may be null as well as empty.
 */
data class RenveMexPageContentData(
    @b_2("heading_one")
    val headingOne: String? = null,
    @b_2("auto_track_benefits")
    val autoTrackBenefits: List<AutoTrackBenefit>? = null,
    @b_2("heading_two")
    val headingTwo: String? = null,
    @b_2("how_it_works_image")
    val howItWorksImage: IconData? = null,
    @b_2("note")
    val note: String? = null,
    @b_2("cta")
    val cta: CtaDetails? = null
)
