/*
 * Pulls the banner notification data out of the header section of a successful stock detail
 * response.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockDetailPageResponse

class BannerDataLoader(
    private val viewModel: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>,
) {

    /**
     * The result must be Success or the cast throws. The as? filter keeps only BannerWidgetConfig
     * entries, so [other, bannerA, bannerB] yields bannerA's data. A null at any step, or no
     * banner at all, gives null.
     */
    suspend fun load(): CustomNotificationBannerData? =
        (result as Result.Success).data.data?.headerSection?.widgets?.mapNotNull { config ->
            config as? BannerWidgetConfig
        }?.firstOrNull()?.data?.data
}
