package feature.rewards.repo

import n50.e0_2
import n50.w_2

/**
 * Declares a utf-8 charset, unlike the mini-save POST's plain "application/json".
 */
suspend fun notifyDragCompletion(
    repository: TechStarRepository,
    body: String,
) = repository.techStarApi.notifyDragCompletion(
    e0_2.a_2.a(
        body, w_2.a_2.b("application/json; charset=utf-8")
    )
)
