/*
 * Carries an IPO card's logo, title, subtitle and navlink, each read from the matching JSON key
 * and left null when that key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StocksIpoCardFireBaseConfigResponse(
    @SerializedName("logo")
    val logo: String?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("subtitle")
    val subtitle: String?=null,
    @SerializedName("navlink")
    val navlink: String?=null
)
