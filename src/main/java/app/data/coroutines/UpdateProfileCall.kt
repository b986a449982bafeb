/*
 * Submits profile fields as query parameters to the profile endpoint, then syncs the stored user
 * profile before returning the submit response.
 */
package app.data.coroutines

import com.raltanex.common.model.BaseResponse
import retrofit2.Response

internal class UpdateProfileCall(
    private val profileRepository: UserRepository,
    private val profileFields: Map<String, String>,
) {
    suspend operator fun invoke(): Response<BaseResponse> {
        profileRepository.store
        val profileResponse = profileRepository.userApi.submitFormFields(
            url = "https://profilex-app.app.example/api/v1/userprofile/profile/",
            query = profileFields
        )
        // The sync runs even when the submit failed, because the response status is not checked
        // first.
        profileRepository.syncUserProfile()
        return profileResponse
    }
}
