package feature.mutualfunds.ui.gardato

import com.raltanex.common.recyclerview.ErrorViewHolder
import feature.mutualfunds.models.response.PortfolioListResponse

/**
 * viewType must match GardaToAdapter.onCreateViewHolder: 0 is loading, 1 is a folio row, and
 * any other value gets an error holder.
 */
sealed class GardaToItem(val viewType: Int) {
    data class DataItem(val fund: PortfolioListResponse.Fund) : GardaToItem(1) {
        override fun toString(): String = "Data(data=$fund)"
    }

    data class ErrorItem(val error: ErrorViewHolder.ErrorData) : GardaToItem(-1) {
        override fun toString(): String = "Error(data=$error)"
    }

    object LoadingItem : GardaToItem(0)
}
