/*
 * Gson-mapped nullable title and subtitle, usable as a FloatingDataPropertiesInterface for the
 * financials template.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class CompanyFinancialsDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
)  : FloatingDataPropertiesInterface
