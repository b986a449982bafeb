/*
 * Wraps the what-changed data Gson reads from card_data.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class WhatChangedWidget(
    @SerializedName("card_data")
    val cardData: WhatChangedData? = null
)
