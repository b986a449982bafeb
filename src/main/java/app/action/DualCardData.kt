/*
 * Joins two CardData cards, read from the keys card1 and card2, with an optional CentreView read
 * from centre_view.
 */
package app.action

import com.google.gson.annotations.SerializedName

data class DualCardData(
    @SerializedName("card1")
    val firstCard: CardData? = null,
    @SerializedName("card2")
    val secondCard: CardData? = null,
    @SerializedName("centre_view")
    val centreView: CentreView? = null
)
