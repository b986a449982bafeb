/*
 * Models a nested fund distribution breakdown read with Gson: top-level entries with category and
 * value split into subcategories, then named distributions, then optional lists of funds with
 * values.
 */
package feature.mutualfunds.models.response

import com.google.gson.annotations.SerializedName

data class OverallFundDistribution(
    val overallFundDist: OverallFundDist
) {
    data class OverallFundDist(
        val data: List<Data>?
    ) {
        data class Data(
            @SerializedName(value = "fund_type", alternate = ["category"])
            val category: String,
            val subcategories: List<Subcategory>,
            val value: Double
        ) {
            data class Subcategory(
                val distribution: List<Distribution>?,
                val title: String
            ) {
                data class Distribution(
                    val funds: List<Fund>?,
                    val name: String,
                    val value: Double
                ) {
                    data class Fund(
                        val name: String,
                        val value: Double
                    )
                }
            }
        }
    }
}
