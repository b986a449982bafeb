package app.widget2

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Key names mix snake case (card_config) with camel case, and each must match the incoming name
 * exactly, including persuationList. footerData here is CVLStockContentFooterData, not the widget-level footer
 * type.
 */
data class CVLStockContentItemData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("rightIcCta") val rightIcCta: Cta? = null,
    @SerializedName("recom") val recom: IndTextData? = null,
    @SerializedName("chartBarData") val chartBarData: List<RenneNorRatingData>? = null,
    @SerializedName("persuationList") val persuationList: List<PersuationItem>? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("footerData") val footerData: CVLStockContentFooterData? = null,
    @SerializedName("companyList") val companyList: List<CVLStockContentCompanyItem>? = null
)
