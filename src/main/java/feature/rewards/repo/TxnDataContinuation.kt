/*
 * Requests a pot's activity history from a fixed endpoint URL.
 */
package feature.rewards.repo

import java.util.HashMap

/**
 * A null filter becomes an empty HashMap.
 */
suspend fun txnData(
    repository: TechStarRepository,
    potId: Int,
    filter: HashMap<String, String>?,
) = repository.techStarApi.getMyActivity(
    TechStarRepository.getStore(repository).let {
        "https://rewards.example/api/v1/reward_v2/dashboard/activity-history/"
    }, potId, filter ?: HashMap()
)
