/*
 * Gson-mapped optional title and subtitle, usable wherever a FloatingDataPropertiesInterface is
 * expected.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class PerShareEarningDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
) : FloatingDataPropertiesInterface
