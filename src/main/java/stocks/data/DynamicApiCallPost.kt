/*
 * Sends the CTA's request data as a JSON POST body to the given URL.
 */
package stocks.data

import com.raltanex.common.model.Cta
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DynamicApiCallPost(
  private val repository: StocksRepository,
  private val url: String,
  private val cta: Cta,
) {
  /**
   * Null request data is sent as the text null.
   */
  suspend operator fun invoke() =
    repository.apiService.postBrokerAction(url, cta.request?.data.toString()
      .toRequestBody("application/json".toMediaTypeOrNull()))
}
