package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so this can be built with no arguments. Title and subtitle come
 * both as plain strings and as IndTextData. The property trendImageURL uses a different case from
 * its key "trendImageUrl".
 */
data class DetailList(
    @b_2("title") val title: String? = null,
    @b_2("titleText") val titleText: IndTextData? = null,
    @b_2("stockId") val stockId: String? = null,
    @b_2("subtitle") val subtitle: String? = null,
    @b_2("subtitleText") val subtitleText: IndTextData? = null,
    @b_2("value") val value: Double? = null,
    @b_2("color") val color: String? = null,
    @b_2("logo") val logo: ImageUrl? = null,
    @b_2("cta") val cta: CtaDetails? = null,
    @b_2("details") val details: Section? = null,
    @b_2("trendImageUrl") val trendImageURL : ImageUrl? = null,
    @b_2("changeValue") val changeValue : String? = null,
    @b_2("changeValueColor") val changeValueColor : String? = null
) : PerformanceTemplateChildItemInterface
