/*
 * Passes url to getGainsXirr and returns its Retrofit response typed as BottomSheetGainsXirr2.
 */
package stocks.data

import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr2
import retrofit2.Response

suspend fun StocksRepository.getDynamicApiCall(url: String): Response<BottomSheetGainsXirr2> = apiService.getGainsXirr(url)
