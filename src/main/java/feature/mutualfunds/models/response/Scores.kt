/*
 * Holds a fund's score data as Gson parses it from JSON, with each field bound to its JSON key by
 * @SerializedName. Parcelize generates the Parcelable code, so the whole tree, nested types
 * included, can be written to a Parcel and passed between Android components.
 */
package feature.mutualfunds.models.response

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields typed with a question mark may be null; returnScore and riskScore are non-null Double.
 * The return, risk, interest-rate and credit sections all share the ScoreDetails shape.
 */
@Parcelize
data class Scores(
    @SerializedName("averageMaturity")
    val averageMaturity: String?,



    @SerializedName("fmScore")
    val fmScore: Double?,
    @SerializedName("modifiedDurationLong")
    val modifiedDurationLong: String?,
    @SerializedName("returnScore")
    val returnScore: Double,
    @SerializedName("returnScoreDetails")
    val returnScoreDetails: ScoreDetails?,
    @SerializedName("riskParams")
    val riskParams: List<RiskParam>?,
    @SerializedName("riskScore")
    val riskScore: Double,
    @SerializedName("riskScoreDetails")
    val riskScoreDetails: ScoreDetails?,
    @SerializedName("interestRateSensitivity")
    val interestRateSensitivity: ScoreDetails?,
    @SerializedName("creditQuality")
    val creditQuality: ScoreDetails?,
    @SerializedName("score")
    val score: Double?,
    @SerializedName("tagReturn")
    val tagReturn: String?,
    @SerializedName("tagRisk")
    val tagRisk: String?
) : Parcelable {
    /**
     * One named group of risk figures, held in data as title and value pairs.
     */
    @Parcelize
    @Keep
    data class RiskParam(
        @SerializedName("data")
        val `data`: List<Data>,
        @SerializedName("name")
        val name: String
    ) : Parcelable {
        /**
         * The value stays a String, so any number formatting shown comes as written in the
         * payload.
         */
        @Parcelize
        @Keep
        data class Data(
            @SerializedName("title")
            val title: String,
            @SerializedName("value")
            val value: String
        ) : Parcelable
    }

    /**
     * A score section's headline text plus a longer Description; icon is marked as a drawable
     * resource id and may be null.
     */
    @Parcelize
    @Keep
    data class ScoreDetails(
        @SerializedName("description")
        val description: Description,
        @SerializedName("icon")
        @DrawableRes
        val icon: Int?,
        @SerializedName("text")
        val text: String
    ) : Parcelable {
        /**
         * Tags may be null, which callers must treat apart from an empty list.
         */
        @Parcelize
        @Keep
        data class Description(
            @SerializedName("tags")
            val tags: List<String>?,
            @SerializedName("text")
            val text: String
        ) : Parcelable
    }
}
