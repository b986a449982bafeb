package feature.rewards.repo

import java.util.HashMap

/**
 * Null filter is sent as an empty map, so the call always gets one.
 */
suspend fun rewardsData(
    repository: TechStarRepository,
    potCode: String?,
    potId: Int,
    filter: HashMap<String, String>?,
) = repository.techStarApi.getMyRewards(
    TechStarRepository.getStore(repository).let {
        // A potCode containing "rewards" in any case uses the rewards dashboard endpoint;
        // otherwise a null potCode falls back to "valretra", e.g. null gives the valretra
        // savings-pot path.
        if (potCode?.contains("rewards", true) == true) "https://rewards.example/api/v1/reward_v2/dashboard/fetch-reward-cards/" else
            "https://savings.example/api/pot-platform/v1/${(potCode ?: "valretra")}/get-savings-pot"
    }, potId, filter ?: HashMap()
)
