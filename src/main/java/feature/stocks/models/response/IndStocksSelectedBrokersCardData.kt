package feature.stocks.models.response

import androidx.annotation.Keep
import rg.b_2

/**
 * Defaults to null so a payload without selectedBrokers still parses and then fails validation.
 */
@Keep
data class IndStocksSelectedBrokersCardData(
    @b_2("selectedBrokers")
    val selectedBrokers: SelectedBrokers? = null
)
