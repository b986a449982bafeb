/*
 * Follows a CTA URL by GET or POST, depending on type.
 */
package feature.rewards.repo

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Only an exact, case-sensitive "GET" skips the body; anything else posts it as JSON.
 */
suspend fun valreTraCta(
    repository: TechStarRepository,
    type: String,
    ctaUrl: String,
    body: String,
) = if (type == "GET")
    repository.techStarApi.getRedirection(ctaUrl)
else repository.techStarApi.postRedirection(
    ctaUrl,
    body.toRequestBody("application/json".toMediaTypeOrNull())
)
