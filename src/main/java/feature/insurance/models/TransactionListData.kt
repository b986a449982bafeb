package feature.insurance.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments. Any
 * title, the overlay text, icon, cta or id may be left unset and must be null-checked.
 */
data class TransactionListData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("title3")
    val title3: IndTextData? = null,
    @b_2("title4")
    val title4: IndTextData? = null,
    @b_2("title5")
    val title5: IndTextData? = null,
    @b_2("title6")
    val title6: IndTextData? = null,
    @b_2("title7")
    val title7: IndTextData? = null,
    @b_2("title8")
    val title8: IndTextData? = null,
    @b_2("title9")
    val title9: IndTextData? = null,
    @b_2("title10")
    val title10: IndTextData? = null,
    @b_2("overlay_text")
    val overlayText: IndTextData? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("id")
    val id: String? = null,
)
