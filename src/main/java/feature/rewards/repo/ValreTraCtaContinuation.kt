package feature.rewards.repo

import n50.e0_2
import n50.w_2

/**
 * Case-sensitive match: anything but exactly "GET", e.g. "get", takes POST.
 */
suspend fun valreTraCta(
    repository: TechStarRepository,
    type: String,
    ctaUrl: String,
    body: String,
) = if (type == "GET")
    repository.techStarApi.getValreTra(ctaUrl)
else repository.techStarApi.postValreTra(
    ctaUrl,
    e0_2.a_2.a(body, w_2.a_2.b("application/json"))
)
