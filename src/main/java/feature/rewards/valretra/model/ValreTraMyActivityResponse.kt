/*
 * Gson model of the activity payload: ledger entries under "ledger", an empty-state image and
 * label, and the optional top banner, with every field defaulting to null.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class ValreTraMyActivityResponse(
    @SerializedName("ledger")
    val ledgerList: List<LedgerData>? = null,

    @SerializedName("empty_image")
    val emptyImage: ImageUrl? = null,

    @SerializedName("empty_state_label")
    val emptyStateLabel: String? = null,

    @SerializedName("top_banner")
    val topBannerData: TopBannerData? = null
)
