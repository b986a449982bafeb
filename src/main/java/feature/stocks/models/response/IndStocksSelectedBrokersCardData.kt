/*
 * Gson model wrapping the selectedBrokers JSON key, which stays null when the key is absent.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksSelectedBrokersCardData(
    @SerializedName("selectedBrokers")
    val selectedBrokers: SelectedBrokers? = null
)
