/*
 * Gson response wrapper that holds ValdaVioSheetData under the "data" key.
 */
package app.valdavio

import com.google.gson.annotations.SerializedName

data class ValdaVioData(
    @SerializedName("data")
    val data: ValdaVioSheetData? = null
)
