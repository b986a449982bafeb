package feature.rewards.repo

import java.util.HashMap

/**
 * The rewards dashboard summary call. smsPermissionGranted is 1 when the SMS read permission is
 * granted and 0 otherwise; a null param map is sent as an empty one.
 */
class MastHeadDataCoroutine(
    private val repository: TechStarRepository,
    private val smsPermissionGranted: Int,
    private val requestParams: HashMap<String, String>?,
) {
    suspend operator fun invoke() = repository.techStarApi.getMastHead(
        "https://loyalty.example/api/v1/reward_v2/dashboard/summary/",
        smsPermissionGranted,
        requestParams ?: HashMap()
    )
}
