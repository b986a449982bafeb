/*
 * Holds a holdings summary parsed by Gson: title, value, count, an alert card and two notes.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName

/**
 * left_sub_note and right_sub_note fill leftNote and rightNote; only the annotations carry that
 * mapping.
 */
data class Data(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("holdings_value")
    val holdingsValue: String? = null,
    @SerializedName("holdings_count")
    val holdingsCount: Int? = null,
    @SerializedName("alert_card")
    val alertCard: AlertCard? = null,
    @SerializedName("left_sub_note")
    val leftNote: String? = null,
    @SerializedName("right_sub_note")
    val rightNote: String? = null
)
