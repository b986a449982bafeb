/*
 * Describes a month card entry parsed from JSON and marks it as a NeoTransactionItem.
 */
package app.model2

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import com.google.gson.annotations.SerializedName

data class MonthCardTemplateProperties(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("padding") val padding: WidgetConfigSpacingData? = null
) : NeoTransactionItem {

    /**
     * Returns a fixed "month_card" tag regardless of the parsed type field, so a different JSON
     * type value does not change it.
     */
    override fun getTransactionType(): String {
        return "month_card"
    }
}
