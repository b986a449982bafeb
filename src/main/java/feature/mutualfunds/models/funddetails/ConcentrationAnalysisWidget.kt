/*
 * Wraps table analysis card data; tab is mutable, so it can be set after parsing.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class ConcentrationAnalysisWidget(
    @SerializedName("card_data")
    val cardData : TableAnalysisCardData? = null,
    var tab : Int? = null)
