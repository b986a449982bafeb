package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication
import feature.stocks.models.response.StockDetailPageResponseData
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import stocks.data.StocksRepository

/**
 * Loads the page of a dynamic stock detail tab from its url. The query values are sent as
 * strings; the response body is the page's data object.
 */
class BottomSheetRepository {

    suspend fun getModuleData(url: String, query: HashMap<String, Any>?): Response<StockDetailPageResponseData> {
        val api = StocksRepository.getInstance(BaseApplication.app).apiService
        val params = HashMap<String, String>()
        query?.forEach { entry -> params[entry.key] = entry.value.toString() }
        val response = api.getStockDetailPageWithParams(url, params)
        val body = response.body()
        return if (response.isSuccessful) Response.success(body?.data, response.raw())
        else Response.error(response.errorBody() ?: "".toResponseBody(null), response.raw())
    }
}
