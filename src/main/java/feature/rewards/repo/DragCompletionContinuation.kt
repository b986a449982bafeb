/*
 * Forwards a JSON string to claimCard as a UTF-8 JSON request body.
 */
package feature.rewards.repo

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The string is sent as given, without parsing.
 */
suspend fun notifyDragCompletion(
    repository: TechStarRepository,
    body: String,
) = repository.techStarApi.claimCard(
    body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
)
