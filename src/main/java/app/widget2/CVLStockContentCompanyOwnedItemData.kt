/*
 * Gson-mapped card data: two titles, a right icon Cta, a list of company items and card styling
 * from "card_config"; each field is nullable and stays null when its key is missing.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

data class CVLStockContentCompanyOwnedItemData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("rightIcCta")
    val rightIcCta: Cta? = null,
    @SerializedName("companyList")
    val companyList: List<CVLStockContentCompanyItem>? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
)
