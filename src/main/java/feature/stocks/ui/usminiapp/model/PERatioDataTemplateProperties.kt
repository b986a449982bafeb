/*
 * Gson-mapped title and subtitle for a PE-ratio template, typed as
 * FloatingDataPropertiesInterface.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class PERatioDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null
) : FloatingDataPropertiesInterface
