package feature.rewards.repo

import java.util.HashMap

/**
 * The referral centre (how it works) call; a null param map is sent as an empty one.
 */
class HowItWorksCoroutine(
    private val repository: TechStarRepository,
    private val requestParams: HashMap<String, String>?,
) {
    suspend operator fun invoke() = repository.techStarApi.getHowItWorks(
        "https://loyalty.example/api/v1/reward_v2/referral-center/",
        requestParams ?: HashMap()
    )
}
