/*
 * Wraps order placement in a suspend function object; each invoke posts orderJson unchanged as a
 * JSON body to the fixed create-order URL and returns the raw Retrofit response.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class CreateOrderBlock(
    private val apiService: MutualFundApiService,
    private val orderJson: String,
) : suspend () -> Response<LumpsumSipCreateOrderResponse> {
    override suspend fun invoke(): Response<LumpsumSipCreateOrderResponse> {
        val mediaType = "application/json".toMediaTypeOrNull()
        // A fresh request body is built on each invoke, so the same block can be invoked again.
        return apiService.createLumpsumSipOrder(
            "https://mf-ext.wealthapp.example/api/public/v1/txns/create_order/",
            orderJson.toRequestBody(mediaType)
        )
    }
}
