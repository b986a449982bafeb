/*
 * Wraps ranking card data read from the card_data key, plus a mutable tab that Gson maps by its
 * field name.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class INDRankingWidgetData(
    @SerializedName("card_data")
    val cardData: INDRankingData? = null,
    var tab : Int? = null
)
