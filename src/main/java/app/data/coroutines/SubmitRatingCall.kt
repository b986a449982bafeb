/*
 * Posts the caller-built rating payload to a fixed review-submission endpoint, returning the
 * service's result.
 */
package app.data.coroutines

import com.raltanex.common.model.RatingPayLoad

suspend fun CommonRepository.submitRating(postData: RatingPayLoad) =
    commonService.postRating(
        "https://rewards.fintech.example/api/v1/interaction-prompt/submit-review",
        postData
    )
