/*
 * Gson model for a fund-details table card with description, bottom-sheet text, a share Cta, one
 * GraphConfig under "table" and a list under "tables"; any missing key leaves its field null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import app.graphs.GraphConfig

data class TableAnalysisCardData(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("bottomsheetInfo")
    val bottomsheetInfo: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("table")
    val table: GraphConfig? = null,
    @SerializedName("tables")
    val tables: List<GraphConfig>? = null,
    @SerializedName("share")
    val share: Cta? = null
)
