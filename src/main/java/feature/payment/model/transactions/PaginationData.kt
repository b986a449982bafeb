/*
 * Carries a paged response's has_next flag, which is null when the key is absent.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class PaginationData(
    @SerializedName("has_next")
    val hasNext: Boolean? = null
)
