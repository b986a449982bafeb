/*
 * Posts the given RenveMex payload response through the user API's trackInvestment call and
 * returns the untyped Retrofit response.
 */
package app.data.coroutines

import com.raltanex.common.model.RenveMexPayloadResponse
import retrofit2.Response

internal class UpdateRenveMexEmailPayloadCall(
    private val profileRepository: UserRepository,
    private val response: RenveMexPayloadResponse,
) {
    suspend operator fun invoke(): Response<Any> = profileRepository.userApi.trackInvestment(response)
}
