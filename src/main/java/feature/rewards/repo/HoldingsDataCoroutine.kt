package feature.rewards.repo

import java.util.HashMap

/**
 * One page of holdings. A holdingsType containing "rewards" (any case) reads the tech stars
 * holdings; any other type, or null ("valretra"), reads that savings pot's holdings.
 */
class HoldingsDataCoroutine(
    private val repository: TechStarRepository,
    private val holdingsType: String?,
    private val page: Int,
    private val params: HashMap<String, String>?,
) {
    suspend operator fun invoke() = repository.techStarApi.getHoldings(
        if (holdingsType != null && holdingsType.contains("rewards", ignoreCase = true)) {
            "https://platform.example/api/v2/tech_stars/holdings/"
        } else {
            "https://savings.example/api/pot-platform/v1/${holdingsType ?: "valretra"}/get-holdings"
        },
        page,
        params ?: HashMap()
    )
}
