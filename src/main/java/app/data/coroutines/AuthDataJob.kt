/*
 * Calls getBioStatus on the repository's user API with a fixed URL, query string included,
 * returning the Retrofit response unchanged.
 */
package app.data.coroutines

import com.raltanex.core.model.BiometricErrorBody
import retrofit2.Response

class AuthDataJob(private val repository: UserRepository) {
    suspend operator fun invoke(): Response<BiometricErrorBody> {
        val userApi = repository.userApi
        return userApi.getBioStatus(
            "https://shield.finance.example/public/v1/user/2fa/flow?needs_mpin=1&flow_type=app_stocks"
        )
    }
}
