/*
 * A Gson model that pairs a persuasion with a list of title and subtitle states. Equality, hashing
 * and the string form use both fields. They are null-safe, so two empty instances are equal and
 * both hash to 0.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.PersuasionData
import app.creditcard.TitleSubtitleItemData

class StockAddMoneyWidgetPersuasionData {
    @SerializedName("persuasion")
    val persuasion: PersuasionData? = null

    @SerializedName("states")
    val states: List<TitleSubtitleItemData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockAddMoneyWidgetPersuasionData) return false

        return persuasion == other.persuasion && states == other.states
    }

    override fun hashCode(): Int {
        // If persuasion is null and states is null, the result is 31 * 0 + 0 = 0.
        var result = persuasion.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }

    override fun toString(): String =
        "IndStockAddMoneyWidgetPersuasionData(persuasion=$persuasion, states=$states)"
}
