/*
 * Gson-parsed footer settings: toggle and default-visibility flags, a rows-by-columns size and a
 * list of BrokerConnectInfoCards.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("shouldToggle")
    val shouldToggle: Boolean? = null,
    @SerializedName("rows")
    val rows: Int? = null,
    @SerializedName("columns")
    val columns: Int? = null,
    @SerializedName("showByDefault")
    val showByDefault: Boolean? = null,
    @SerializedName("cards")
    val cards: List<BrokerConnectInfoCards>? = null
)
