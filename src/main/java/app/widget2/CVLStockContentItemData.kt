package app.widget2

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Key names mix snake case (card_config) with camel case, and each must match the incoming name
 * exactly, including persuationList. footerData here is CVLStockContentFooterData, not the widget-level footer
 * type.
 */
data class CVLStockContentItemData(
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("card_config") val cardConfig: WidgetCardData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("rightIcCta") val rightIcCta: Cta? = null,
    @b_2("recom") val recom: IndTextData? = null,
    @b_2("chartBarData") val chartBarData: List<RenneNorRatingData>? = null,
    @b_2("persuationList") val persuationList: List<PersuationItem>? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("logo2") val logo2: ImageUrl? = null,
    @b_2("title3") val title3: IndTextData? = null,
    @b_2("title4") val title4: IndTextData? = null,
    @b_2("footerData") val footerData: CVLStockContentFooterData? = null,
    @b_2("companyList") val companyList: List<CVLStockContentCompanyItem>? = null
)
