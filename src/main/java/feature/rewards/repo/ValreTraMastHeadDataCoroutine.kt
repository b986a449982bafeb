package feature.rewards.repo

import feature.rewards.valretra.model.ValreTraMastheadData
import retrofit2.Response
import java.util.HashMap

/**
 * The ValreTra masthead call for the given source page; a null param map is sent as an empty one.
 */
class ValreTraMastHeadDataCoroutine(
    private val repository: TechStarRepository,
    private val source: String,
    private val requestParams: HashMap<String, String>?,
) : suspend () -> Response<ValreTraMastheadData> {
    override suspend fun invoke(): Response<ValreTraMastheadData> = repository.techStarApi.getValreTraMasthead(
        "https://savings.example/api/pot-platform/v1/$source/get-masthead-data",
        requestParams ?: HashMap()
    )
}
