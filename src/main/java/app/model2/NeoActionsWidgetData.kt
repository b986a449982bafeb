package app.model2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * One entry of ActionsWidgetData.actions; every field is optional with a null default.
 */
data class NeoActionsWidgetData(
    @b_2("button1") val button1: CtaDetails? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null
)
