package app.action

import com.google.gson.annotations.SerializedName

/**
 * Two cards and an optional centre view; any part may be absent.
 */
data class DualCardData(
    @SerializedName("card1")
    val card1: CardData? = null,
    @SerializedName("card2")
    val card2: CardData? = null,
    @SerializedName("centre_view")
    val centreView: CentreView? = null
)
