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
    companion object {
        /**
         * Keeps cta, icon, placeholder and title but replaces both lists, like copy(brokers,
         * filtered). The lists are stored as passed, so later changes to them show through.
         */
        fun withBrokers(
            data: SearchBottomSheetData,
            brokers: ArrayList<BrokersItem>,
            filtered: ArrayList<BrokersItem>
        ): SearchBottomSheetData {
            return SearchBottomSheetData(
                cta = data.cta,
                searchIcon =data.searchIcon,
                placeholder = data.placeholder,
                title = data.title,
                brokers = brokers,
                filtered = filtered
            )
        }
    }

}
