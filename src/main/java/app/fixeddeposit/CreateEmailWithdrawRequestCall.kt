/*
 * Sends the stored JSON string as an application/json body to the given URL through the
 * repository's getPaymentRedirection call.
 */
package app.fixeddeposit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CreateEmailWithdrawRequestCall(
    private val fdsRepository: FdsRepository,
    private val url: String,
    private val json: String
) {
    suspend operator fun invoke() = fdsRepository.apiService
        .getPaymentRedirection(url, json.toRequestBody("application/json".toMediaType()))
}
