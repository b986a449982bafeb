/*
 * Gson envelope for tabs; the list under data is null, not empty, when the key is missing.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardPortfolioTabsResponse(
    @SerializedName("data") val data: List<CreditCardPortfolioTabData>? = null
) {
    /**
     * is_selected maps to isSelected; type is kept as a raw string.
     */
    data class CreditCardPortfolioTabData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("is_selected") val isSelected: Boolean? = null
    )
}
