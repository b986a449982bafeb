package app.model2

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import rg.b_2

data class MonthCardTemplateProperties(
    @b_2("type") val type: String? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("padding") val padding: WidgetConfigSpacingData? = null
) : NeoTransactionItem {

    /**
     * Fixed value, independent of the type field; every instance reports month_card.
     */
    override fun getTransactionType(): String {
        return "month_card"
    }
}
