/*
 * Gson wrapper that holds the rewards widget's UI config under the key data.
 */
package rewards

import com.google.gson.annotations.SerializedName

data class DashboardRewardsData(
    @SerializedName("data") val data: DashboardRewardsUiConfig? = null
)
