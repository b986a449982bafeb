/*
 * Registers the device's FCM token with the advisory no-auth endpoint through the investment API.
 * The raw result is returned typed as Any?, so callers must cast or inspect it themselves.
 */
package app.data.coroutines

import com.raltanex.common.model.RegisterFCMTokenRequest

internal class SyncFcmTokenCall(
    private val repository: CommonRepository,
    private val token: String,
) {
    suspend operator fun invoke(): Any? {
        repository.getLocalDao()
        return repository.investmentApi.registerFcmToken(
            url = "https://advisory-ext.app.example/api/v1/device-tokens/register/no-auth",
            requestBody = RegisterFCMTokenRequest(token)
        )
    }
}
