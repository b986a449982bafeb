/*
 * Fetches an MPIN salt page, choosing the path by source: "validate_pin" and "reset_pan_dob" each
 * have their own path, and any other value gets the set path. Headers are passed through
 * unchanged.
 */
package app.data.coroutines

import federal.kyc.PageInitResponse
import retrofit2.Response

suspend fun federalSaltCall(
    repo: CommonRepository,
    source: String,
    headers: Map<String, String>,
): Response<PageInitResponse> = repo.getFinboxApi().getMapResponse(
    "https://federal.finapp.example" + when (source)
    {
        "validate_pin" -> "/api/v1/user-account/public/internal/mpin/validate/salt"
        "reset_pan_dob" -> "/api/v1/user-account/public/internal/mpin/reset/salt"
        else -> "/api/v1/user-account/public/internal/mpin/set/salt"
    },
    headers,
)
