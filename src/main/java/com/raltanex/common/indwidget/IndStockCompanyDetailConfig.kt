/*
 * Describes a company-detail widget whose single widget_properties object is mapped from JSON by
 * Gson. Its type string and numeric type both come from the same WidgetType entry, so the two
 * always agree.
 */
package com.raltanex.common.indwidget

import androidx.annotation.Keep
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.CompanyDataTemplateProperties
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

/**
 * Keep stops code shrinking from removing or renaming the class, which would break the Gson field
 * mapping.
 */
@Keep
data class IndStockCompanyDetailConfig(
    @SerializedName("widget_properties") val widgetData: CompanyDataTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCK_COMPANY_DETAIL_WIDGET.type
    override val typeInt: Int get() = WidgetType.IND_STOCK_COMPANY_DETAIL_WIDGET.typeInt
    /**
     * The config is valid only when the JSON supplied widget_properties.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
