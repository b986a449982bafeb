/*
 * Immutable state for a broker search sheet, holding the full broker list, the filtered subset and
 * the sheet's texts, icon and Cta.
 */
package broker.connect.ui

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import feature.stocks.models.response.BrokersItem

data class SearchBottomSheetData(
    val cta: Cta? = null,
    val searchIcon: ImageUrl? = null,
    val brokers: List<BrokersItem>? = null,
    val filtered: List<BrokersItem>? = null,
    val placeholder: String? = null,
    val title: String? = null,
) {
    /**
     * Returns a new instance with both lists replaced and every other field carried over, as copy
     * with those two arguments would.
     */
    fun withBrokers(
        brokers: List<BrokersItem>,
        filtered: List<BrokersItem>
    ): SearchBottomSheetData {
        return SearchBottomSheetData(
            cta = cta,
            searchIcon = searchIcon,
            placeholder = placeholder,
            title = title,
            brokers = brokers,
            filtered = filtered
        )
    }

}
