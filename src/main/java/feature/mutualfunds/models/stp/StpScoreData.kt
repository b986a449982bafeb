/*
 * Gson model of score values kept as strings; only total_score is renamed.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpScoreData (
        val degree: String? = null,
        val score: String? = null,
        @SerializedName("total_score")
        val totalScore: String? = null
)
