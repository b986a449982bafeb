/*
 * Groups the folios read from JSON key folios with a mutable tab number.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class FolioWidget(
    @SerializedName(value = "folios")
    var folios: List<Folio>? = null,
    var tab: Int? = null
)
