/*
 * Holds three nullable numbers read from JSON by Gson; a key missing from the JSON leaves its
 * field null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class DrCalculationData(

    @SerializedName("perc_allowed")
    val percAllowed: Double? = null,

    @SerializedName("dr_price")
    val drPrice: Double? = null,

    @SerializedName("dr_ratio")
    val drRatio: Double? = null

)
