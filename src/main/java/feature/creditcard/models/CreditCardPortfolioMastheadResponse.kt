/*
 * Top-level envelope; the masthead payload sits under the key data, and is null if that key is
 * absent.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardPortfolioMastheadResponse(
    @SerializedName("data") val data: CreditCardPortfolioMastheadData? = null
)
